/*
 * Pairs a list of recharge options with the data of one customer, each modelled by a static nested
 * holder. Both top-level fields start null until set, so a screen reading them must check for
 * null.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Recharge options of a card type and the customer they are for.
 */
public class RechargeViewBean {

    private List<MemberCardsBean> memberCards;
    private UserInfoBean userInfo;

    public List<MemberCardsBean> getMemberCards() {
        return memberCards;
    }

    public void setMemberCards(List<MemberCardsBean> memberCards) {
        this.memberCards = memberCards;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * One recharge option, made of an id, a title and an amount.
     */
    public static class MemberCardsBean {

        private int id;
        private String title;
        /**
         * A double. Formatting, such as showing 100.0 as 100, is left to the caller.
         */
        private double amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    /**
     * Carries only the customer's nickname and phone. Nothing links the customer to an option by
     * id.
     */
    public static class UserInfoBean {

        private String nickname;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
