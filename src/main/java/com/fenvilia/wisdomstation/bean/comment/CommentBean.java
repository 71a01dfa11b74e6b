/*
 * Holds a list of CommentInfo records in data, extending UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean.comment;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

import java.util.List;

public class CommentBean extends UserCenterBase {


    public List<CommentInfo> data;
}
