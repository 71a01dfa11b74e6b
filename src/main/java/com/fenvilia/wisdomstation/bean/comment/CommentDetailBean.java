/*
 * Holds a single CommentInfo record in data, extending UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean.comment;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class CommentDetailBean extends UserCenterBase {

    public CommentInfo data;


}
