/*
 * Lists SearchHistoryModel keywords in a ListView-style adapter. getView inflates an
 * adapter_search_history row when none is recycled and keeps a ButterKnife-bound ViewHolder in the
 * row's tag. It then sets the keyword text for the position.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.database.SearchHistoryModel;

import java.util.List;

/**
 * Local search history, one keyword per row.
 */
public class SearchAdapter extends SimpleBaseAdapter<SearchHistoryModel> {

    public SearchAdapter(List<SearchHistoryModel> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when no row can be reused. Recycled rows already carry their
        // holder in the tag, so the view lookups are skipped.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_search_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, since a reused row still shows its earlier keyword.
        holder.tvKeyword.setText(mList.get(position).getKeyword());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_search_keyword)
        TextView tvKeyword;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
