package com.galtaren.bussiness.bean.database;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Local search keyword. The id is the keyword's hashCode, so a keyword is stored once.
 */
@Table("search_history")
public class SearchHistoryModel {

    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String keyword;

    public SearchHistoryModel() {
    }

    public SearchHistoryModel(int id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
