// Stand-in for JPush's JPushInterface: no push service here; alias and tags are only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    static String alias;
    static Set<String> tags = new HashSet<>();

    public static void init(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void resumePush(Context context) {
    }

    /**
     * Calls back at once with success on the caller's thread, while the real service answers
     * later.
     */
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        callback.gotResult(0, alias, tags);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags = newTags == null ? new HashSet<String>() : new HashSet<>(newTags);
        callback.gotResult(0, alias, tags);
    }
}
