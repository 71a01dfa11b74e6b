// Stand-in for Google App Indexing's Thing.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    /**
     * Name and URL are dropped here.
     */
    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
