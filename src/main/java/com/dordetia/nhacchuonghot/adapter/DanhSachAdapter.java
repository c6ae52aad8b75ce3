/*
 * Binds a list of JSON track objects, set through setData, to rows inflated from item_danhsach.
 * Each row shows the object's name and wires two taps. A row tap reports the row's current adapter
 * position to the listener registered with setOnClick. The ring control asks the owning
 * ListNhacChuong to set the object's namesong as the ringtone. setData keeps the caller's list
 * itself and redraws every row.
 */
package com.dordetia.nhacchuonghot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordetia.nhacchuonghot.ListNhacChuong;
import com.dordetia.nhacchuonghot.Listener;
import com.dordetia.nhacchuonghot.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One row a track: its name, and a control that sets it as the ringtone. A tap on the row hands
 * its position to the listener.
 */
public class DanhSachAdapter extends RecyclerView.Adapter<DanhSachAdapter.ViewHolder> {
    private final ListNhacChuong activity;
    /**
     * Starts empty, so getItemCount is 0 and no rows are drawn before the first setData.
     */
    private ArrayList<JSONObject> datas = new ArrayList<>();
    /**
     * Null until setOnClick is called; row taps made before then are ignored.
     */
    private Listener.setOnclickItem onclickItem;

    public DanhSachAdapter(ListNhacChuong activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<JSONObject> datas) {
        // The caller's list is kept by reference, so later changes made to it show only after
        // another notify call.
        this.datas = datas;
        // Redraws every row, since nothing tells which entries changed.
        notifyDataSetChanged();
    }

    public JSONObject getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return datas.get(position);
    }

    public void setOnClick(Listener.setOnclickItem onclickItem) {
        this.onclickItem = onclickItem;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply. attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_danhsach, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final JSONObject item = getItem(position);
        // A record without a name shows an empty row label rather than failing.
        holder.tvName.setText(item.optString("name", ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, so a row that moved
                // since binding reports where it is now.
                if (onclickItem != null) onclickItem.onClick(holder.getAdapterPosition());
            }
        });
        holder.imgSetRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the record captured at bind time, so a rebind replaces this listener along
                // with its record.
                activity.setRing(item.optString("namesong"));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final View imgSetRing;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            imgSetRing = itemView.findViewById(R.id.imgSetRing);
        }
    }
}
