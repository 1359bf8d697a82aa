/*
 * Draws a vertical timeline of Traces entries in a RecyclerView, each with a time and a text. The
 * first position is highlighted in red with a red dot, while the others are grey with a black dot.
 * The last position hides its connecting line and divider. Each holder finds its views by id once,
 * and they are reused across binds.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.Traces;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.TraceViewHolder> {

    private static final int TYPE_CURR = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private List<Traces> mList;
    private LayoutInflater inflater;

    public TraceAdapter(Context mContext, List<Traces> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The inflater is taken from the context's system service, so mContext must be non-null
        // when the adapter is built.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        Traces traces = mList.get(position);
        // Both branches set the colour and the dot, so a recycled holder that once showed position
        // 0 does not keep the red style.
        if (position == 0) {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.dotIv.setImageResource(R.drawable.dot_red);
        } else {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.grey));
            holder.dotIv.setImageResource(R.drawable.dot_black);
        }

        // Time and text come straight from the Traces entry with no formatting.
        holder.acceptTimeTv.setText(traces.getTime());
        holder.acceptStationTv.setText(traces.getContext());
        // On the last row the time line and divider are made invisible rather than gone, so the
        // row keeps its layout space; a recycled row shows them again.
        if (position == mList.size() - 1) {
            holder.timeLineView.setVisibility(View.INVISIBLE);
            holder.dividerLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private ImageView dotIv;
        private TextView acceptTimeTv;
        private TextView acceptStationTv;
        private View dividerLineView;
        private View timeLineView;

        /**
         * findViewById returns null for an id absent from item_trace, which would only fail later
         * when the view is bound.
         */
        public TraceViewHolder(View itemView) {
            super(itemView);

            acceptTimeTv = (TextView) itemView.findViewById(R.id.accept_time_tv);
            acceptStationTv = (TextView) itemView.findViewById(R.id.accept_station_tv);
            dotIv = (ImageView) itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }

}
