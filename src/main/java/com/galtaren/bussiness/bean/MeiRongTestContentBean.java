/*
 * Serializable question holding a list of ChoiceBean answers. Both classes are Serializable, so a
 * whole question, choices included, can be serialized in one piece.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One beauty test question with its choices.
 */
public class MeiRongTestContentBean implements Serializable {

    private String title;
    /**
     * Null until set, so check it before iterating.
     */
    private List<ChoiceBean> choice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChoiceBean> getChoice() {
        return choice;
    }

    public void setChoice(List<ChoiceBean> choice) {
        this.choice = choice;
    }

    /**
     * Must stay Serializable: the outer class holds a List of it, and Java serialization fails on
     * any element that is not serializable.
     */
    public static class ChoiceBean implements Serializable {

        private String choose;
        private String value;
        /**
         * score is a String, as in HistoryRecordBean, so totals need parsing first.
         */
        private String score;

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
