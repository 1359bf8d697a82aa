/*
 * Holds two lists, noList and okList, of the same nested OkListBean type behind plain accessors;
 * the sample's total key has no matching field.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

public class TaskManageResponse {

    /**
     * total : 2
     * noList : [{"id":6,"planNum":"C013","targetUserId":456,"money":1000,"doneMoney":"500","time":"2019-2-27"}]
     * okList : [{"status":1,"createTime":"2019-02-23 15:29:38","id":2,"planNum":"C008","targetUserId":456,"money":1000,"doneMoney":"560","time":"2019-01-31","target":"增加客户数1000+","done":"500"}]
     */

    private List<OkListBean> noList;
    private List<OkListBean> okList;

    public List<OkListBean> getNoList() {
        return noList;
    }

    public void setNoList(List<OkListBean> noList) {
        this.noList = noList;
    }

    public List<OkListBean> getOkList() {
        return okList;
    }

    public void setOkList(List<OkListBean> okList) {
        this.okList = okList;
    }

    /**
     * Keeps only planNum, money, doneMoney, time and target; sample keys such as id, status,
     * targetUserId and done have no field here.
     */
    public static class OkListBean {
        private String planNum;
        private double money;
        /**
         * A String while money is a double: in the sample money 1000 is a number and doneMoney
         * "500" is quoted text.
         */
        private String doneMoney;
        /**
         * Text in more than one shape, as 2019-2-27 and 2019-01-31 in the sample; nothing here
         * parses it.
         */
        private String time;
        /**
         * The noList sample entry has no target key, so target stays null there.
         */
        private String target;

        public String getPlanNum() {
            return planNum;
        }

        public void setPlanNum(String planNum) {
            this.planNum = planNum;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getDoneMoney() {
            return doneMoney;
        }

        public void setDoneMoney(String doneMoney) {
            this.doneMoney = doneMoney;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
