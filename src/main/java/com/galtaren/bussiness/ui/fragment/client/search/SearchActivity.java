/*
 * Shows the search history stored in the local database and starts a search either from a keyword
 * typed and confirmed with Enter or from a tapped history row. Either way the keyword goes to
 * SearchResultActivity in a Bundle. The histories list is shared with the adapter: initUI builds
 * the adapter over it before loading, and every later change goes through the adapter. A new
 * keyword is saved to the database before the results screen opens, and the clear button deletes
 * every stored row before it empties the list.
 */
package com.galtaren.bussiness.ui.fragment.client.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.galtaren.bussiness.MyAppLication;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.SearchAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.database.SearchHistoryModel;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.lv_search_history)
    ListView lvSearchHistory;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    private List<SearchHistoryModel> histories = new ArrayList<>();
    SearchAdapter adapter;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set. Calling this after
        // super.onCreate or setContentView makes the request fail.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Fills the @BindView fields, so it must run before initUI, which uses them right away.
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // The adapter wraps the same histories list that getSearchHistoryByWhere refills, and that
        // method calls notifyDataSetChanged on it. The adapter must therefore exist before the
        // load.
        adapter = new SearchAdapter(histories, this);
        lvSearchHistory.setAdapter(adapter);

        getSearchHistoryByWhere();

        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter delivers both a down and an up event, so acting only on ACTION_DOWN runs
                // the search once. With empty text it returns false and leaves the key unhandled.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        MyUtils.hideSoftInput(SearchActivity.this);
                        addSearchHistory(keyword);

                        Bundle bundle = new Bundle();
                        bundle.putString("", keyword);
                        openActivity(SearchResultActivity.class, bundle);
                        return true;
                    }
                }
                return false;
            }
        });

        lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    Bundle bundle = new Bundle();
                    // The tapped row's stored keyword is passed under the same extra key used for
                    // typed searches, which SearchResultActivity reads back.
                    bundle.putString("", adapter.getItem(position).getKeyword());
                    openActivity(SearchResultActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 查询全部本地搜索历史记录
     */
    private void getSearchHistoryByWhere() {
        // Clearing first makes a repeated call replace the list instead of appending duplicates.
        histories.clear();

        histories.addAll(MyAppLication.sDb.query(new QueryBuilder<>(SearchHistoryModel.class)));

        adapter.notifyDataSetChanged();
    }

    /**
     * 添加本地搜索历史记录
     */
    private void addSearchHistory(String keyword) {
        // The first argument is the keyword's hashCode, so equal keywords always give equal
        // values. With ConflictAlgorithm.Abort a conflicting insert is rejected, and the -1 check
        // below then leaves the visible list unchanged.
        SearchHistoryModel searchHistoryModel = new SearchHistoryModel(keyword.hashCode(), keyword);
        long id = MyAppLication.sDb.insert(searchHistoryModel, ConflictAlgorithm.Abort);

        if (id != -1)//插入成功
        {
            adapter.add(searchHistoryModel);
        }
    }

    //删除本地搜索历史记录
    private void clearSearchHistory() {
        // The adapter is emptied only when rows were actually deleted. When the table is already
        // empty, the list is left as it is.
        int result = MyAppLication.sDb.deleteAll(SearchHistoryModel.class);
        if (result > 0) {
            adapter.clean();
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clearSearchHistory();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
