/*
 * Describes one comment record: ids, author and station fields, five BigDecimal rating scores,
 * integer status flags, timestamps kept as strings, and display fields such as headImg and
 * nickName.
 */
package com.fenvilia.wisdomstation.bean.comment;

import java.math.BigDecimal;

public class CommentInfo {

    public long id;
    public long userId;
    public String mobile;
    public String commentTabCode;
    /**
     * Each of these five scores has a matching String field at the end of the class, so adding or
     * removing a score means changing both sets together.
     */
    public BigDecimal satisfaction;
    public BigDecimal serviceAttitude;
    public BigDecimal serviceEvaluation;
    public BigDecimal stationOrder;
    public BigDecimal healthEnvironment;
    public String comment;
    public int stationId;
    public int isAnonymous;
    public int status;
    public int createBy;
    public String createTime;
    public int updateBy;
    public String updateTime;
    public int isDeleted;
    public String source;
    public int isShield;
    public int isHighQuality;
    public int isReckon;
    public int isOpen;
    public int deleted;
    public String commentTabName;
    public String headImg;
    public String nickName;
    public String imageUrl;

    public int showDeletedButton;

    public String showComment;

    //满意程度
    public String satisfactionString;
    //服务态度
    public String serviceAttitudeString;
    //服务评价
    public String serviceEvaluationString;
    //候车环境
    public String healthEnvironmentString;
    //站台秩序
    public String stationOrderString;
}
