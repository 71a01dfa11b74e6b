// Stand-in for Xiaoneng's emoji set: it holds no emoji pages, so text stays plain; a face added by id is drawn as that image.
package cn.xiaoneng.emotion;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import cn.xiaoneng.entity.ChatEmojiBody;

import java.util.ArrayList;
import java.util.List;

public class XNEmotion {
    private static final XNEmotion INSTANCE = new XNEmotion();

    public List<List<ChatEmojiBody>> emojiLists = new ArrayList<>();

    public static XNEmotion getInstance() {
        return INSTANCE;
    }

    public SpannableString addFace(Context context, int imgId, String character) {
        SpannableString face = new SpannableString(character);
        face.setSpan(new ImageSpan(context, imgId), 0, character.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return face;
    }

    public SpannableStringBuilder getExpressionString(Context context, String text) {
        return new SpannableStringBuilder(text);
    }
}
