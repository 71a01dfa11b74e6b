/*
 * Carries a facility detail reply in one object: usage methods, facilities grouped by floor, and
 * caution notes. Facilities come two levels deep, with a labelled floor group wrapping FloorList
 * rows. Methods and cautions are flat lists whose facId values match row ids in the sample.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class FacilityDetailsModel
{

    /**
     * state : 100
     * msg : 请求成功
     * faciImg : http://203.0.113.10/static/img/
     * facMethodsList : [{"facId":2,"funcName":"服务制度","funcMethod":"2"},{"facId":2,"funcName":"服务标识","funcMethod":" 在自动扶梯的起始处，扶梯运营标志字样；\n在自动扶梯运载能力较小或提升高度较低处配置步梯 "}]
     * facilities1List : [{"floor":"一楼","list":[{"id":2,"faciTypeId":1,"facilitiesName":"1楼自动扶梯","floor":1,"number":5,"position":"从地铁口下来的入口处","useConditions":"1","facPhone":"微信扫二维码查看；","facilitiesType":"自动扶梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"冬季0：00—12：00","createTime":1526519081000,"updateTime":1526519083000,"faciImg":"传送河马.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"},{"id":3,"faciTypeId":1,"facilitiesName":"1楼自动扶梯","floor":2,"number":3,"position":"位置描述","useConditions":"1","facPhone":"微信扫二维码查看；","facilitiesType":"自动扶梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"全天","createTime":1526519083000,"updateTime":1526519083000,"faciImg":"crops.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"}]},{"floor":"二楼","list":[{"id":2,"faciTypeId":1,"facilitiesName":"2楼电梯","floor":1,"number":5,"position":"每节地铁车厢前","useConditions":"1","facPhone":"可向车站咨询领取","facilitiesType":"电梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"全天","createTime":1526519081000,"updateTime":1526519083000,"faciImg":"传送河马.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"},{"id":3,"faciTypeId":1,"facilitiesName":"2楼电梯","floor":2,"number":3,"position":"每节地铁车厢前","useConditions":"1","facPhone":"可向车站咨询领取","facilitiesType":"电梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"全天","createTime":1526519083000,"updateTime":1526519083000,"faciImg":"crops.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"}]}]
     * facCautionsList : [{"facId":2,"cautionName":"1.一步两梯向上走时，一定要先上一步梯后再迈第二步","cautionType":0},{"facId":2,"cautionName":"2.扶梯有切割口、尖锐的地方，乘客要注意避开，以免压伤","cautionType":0},{"facId":2,"cautionName":"3.小孩乘坐扶梯时，父母要看管好自己的孩子，同时小孩儿也要紧紧抓住扶手！","cautionType":0},{"facId":2,"cautionName":"4.上扶梯时，靠左行驶，右侧是用于急行的，同时留意垂手可及的扶手","cautionType":0},{"facId":2,"cautionName":"5.上扶梯前尽量不要把脚延伸到扶梯梯阶的边缘，而且要让鞋子的后跟进入梯阶边缘，这样即使在扶梯转换的瞬间也不容易把鞋子碰出梯阶外，造成意外伤害。","cautionType":0},{"facId":2,"cautionName":"6.乘扶梯切记要看好登机板才能放心乘坐","cautionType":0},{"facId":2,"cautionName":"怀孕女性应该尽量避免搭乘电扶梯。","cautionType":1},{"facId":2,"cautionName":"小朋友搭乘电扶梯时，尽量抓紧孩童的手，扶梯较窄的先让孩子先通过，留意扶梯的速度，有些电梯速度太快尤其要注意留意好孩子的安全，大人最好站在微笑或同一阶的梯阶，适时拦下孩子往下滑的动作。","cautionType":2},{"facId":2,"cautionName":"带着小孩子坐扶梯的先把手推车推到扶梯口，然后把小孩子抱上去在扶。","cautionType":2},{"facId":3,"cautionName":"一，自动扶梯要左行，右站为通行，尽量不要携带其他大件物品乘梯","cautionType":0},{"facId":3,"cautionName":"二，扶抱小孩务必保持双脚不同时处在一节扶梯上，","cautionType":0},{"facId":3,"cautionName":"三，500斤以上人群切勿乘坐","cautionType":0},{"facId":3,"cautionName":"四，因各种原因，电梯运送费时较长的旅客，一定要注意安全帽索的佩戴和扶手使用","cautionType":0},{"facId":3,"cautionName":"五，自动扶梯容易发生最大伤害是坐在自动扶梯上随意玩玩具或上下探身，如发现有此现象，应及时予以制止。","cautionType":0},{"facId":3,"cautionName":"怀孕女性应该尽量避免搭乘电扶梯。","cautionType":1}]
     */

    public String state;
    public String msg;
    /**
     * In the sample, the top-level value is a base address ending in a slash, while each row's
     * faciImg is only a file name.
     */
    public String faciImg;
    /**
     * Entries point back to a facility by facId; in the sample, facId 2 lines up with the rows
     * whose id is 2.
     */
    public List<FacMethodsList> facMethodsList;
    /**
     * Each element is one floor group; the sample sends two groups with two rows each.
     */
    public List<FacilityDetailsmodel> facilities1List;
    public List<FacCautionsList> facCautionsList;

    /**
     * funcMethod holds a short code in one sample entry and long text with embedded newline
     * escapes in the other, so it is not always numeric.
     */
    public class FacMethodsList
    {
        /**
         * facId : 2
         * funcName : 服务制度
         * funcMethod : 2
         */

        public int facId;
        public String funcName;
        public String funcMethod;
    }

    /**
     * Here floor is a label string, while FloorList.floor is an int, so the two cannot be compared
     * directly.
     */
    public class FacilityDetailsmodel
    {
        /**
         * floor : 一楼
         * list : [{"id":2,"faciTypeId":1,"facilitiesName":"1楼自动扶梯","floor":1,"number":5,"position":"从地铁口下来的入口处","useConditions":"1","facPhone":"微信扫二维码查看；","facilitiesType":"自动扶梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"冬季0：00—12：00","createTime":1526519081000,"updateTime":1526519083000,"faciImg":"传送河马.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"},{"id":3,"faciTypeId":1,"facilitiesName":"1楼自动扶梯","floor":2,"number":3,"position":"位置描述","useConditions":"1","facPhone":"微信扫二维码查看；","facilitiesType":"自动扶梯","station":"广州南","stationId":1,"function":"电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。","openTime":"全天","createTime":1526519083000,"updateTime":1526519083000,"faciImg":"crops.png","isDeleted":0,"panorama":"<iframe name=\u201c\u201d src=\u201dhttp://new.pano2vr.com/en/003808/003808_012251/\u201d></iframe>"}]
         */

        public String floor;
        /**
         * Rows inside one group can carry different int floor values, as the first sample group
         * does with 1 and 2; this class does not tie them to the group label.
         */
        public List<FloorList> list;
    }


    /**
     * One facility row; its ids and counts are ints and its timestamps are epoch-millisecond
     * longs.
     */
    public class FloorList
    {
        /**
         * id : 2
         * faciTypeId : 1
         * facilitiesName : 1楼自动扶梯
         * floor : 1
         * number : 5
         * position : 从地铁口下来的入口处
         * useConditions : 1
         * facPhone : 微信扫二维码查看；
         * facilitiesType : 自动扶梯
         * station : 广州南
         * stationId : 1
         * function : 电梯为各个乘车区域的衔接提供了便捷，同时为残障旅客出行提供了方便。
         * openTime : 冬季0：00—12：00
         * createTime : 1526519081000
         * updateTime : 1526519083000
         * faciImg : 传送河马.png
         * isDeleted : 0
         * panorama : <iframe name="“" src="”http://new.pano2vr.com/en/003808/003808_012251/”"></iframe>
         */

        public int id;
        /**
         * An int, while FacilitiesModel.Datalist.id is a String, so matching the two needs a
         * conversion.
         */
        public int faciTypeId;
        public String facilitiesName;
        public int floor;
        public int number;
        public String position;
        /**
         * Kept as text even though the sample holds a single digit.
         */
        public String useConditions;
        public String facPhone;
        public String facilitiesType;
        public String station;
        public int stationId;
        public String function;
        public String openTime;
        /**
         * createTime and updateTime are epoch milliseconds; in the first sample row they differ by
         * 2000 ms.
         */
        public long createTime;
        public long updateTime;
       public String faciImg;
        /**
         * An int flag; every sample row carries 0.
         */
        public int isDeleted;
        /**
         * Holds an HTML iframe snippet rather than a bare address.
         */
        public String panorama;
    }

    /**
     * In the sample, cautionType takes the values 0, 1 and 2, and within each facId the notes
     * arrive ordered by type.
     */
    public class FacCautionsList
    {
        /**
         * facId : 2
         * cautionName : 1.一步两梯向上走时，一定要先上一步梯后再迈第二步
         * cautionType : 0
         */

        public int facId;
        /**
         * Some sample entries carry their own leading numbering, Arabic or Chinese, and others
         * carry none.
         */
        public String cautionName;
        public int cautionType;
    }
}
