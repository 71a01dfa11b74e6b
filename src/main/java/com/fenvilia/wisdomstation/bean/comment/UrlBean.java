/*
 * Wraps one url string in a non-static inner UrlInfo, held in data.
 */
package com.fenvilia.wisdomstation.bean.comment;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class UrlBean extends UserCenterBase {


    public UrlInfo data;

    public class UrlInfo{

        public String url;

    }

}
