/*
 * Extends UserCenterBase with ids, an int score and comment text.
 */
package com.fenvilia.wisdomstation.bean;

public class ShopCommentSaveBean extends UserCenterBase {

    public int id;
    public int merchant_id;
    public int user_id;
    public int score;
    public String comment;

}
