/*
 * Typed page of member cards: DataList carries the page and ListBean is its element type. ListBean
 * is Serializable, so one card can be put in an Intent as a Serializable extra.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

import java.io.Serializable;

/**
 * Page of the customer's member cards.
 */
public class ClubCardBean extends DataList<ClubCardBean.ListBean> {

    /**
     * id is the customer's card, typeId its card type.
     */
    public static class ListBean implements Serializable {

        private int id;
        /**
         * typeId is a String while id is an int, so comparing ids across the two needs a
         * conversion.
         */
        private String typeId;
        private String name;
        /**
         * frequency is kept as text, and nothing here parses it into a count.
         */
        private String frequency;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
