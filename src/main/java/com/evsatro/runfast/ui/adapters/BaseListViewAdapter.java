/*
 * Backs a ListView of strings that can switch between a short list and a full list. The short list
 * is shown first. setData swaps the list that getCount, getItem and getView read and then
 * refreshes the view. getView draws each string with or without a leading location icon, depending
 * on the flag given at construction.
 */
package com.evsatro.runfast.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsatro.runfast.R;

import java.util.ArrayList;

/**
 * 站点列表适配器
 */
public class BaseListViewAdapter extends BaseAdapter {


    private Context mContext;
    private ArrayList<String> mList;
    private ArrayList<String> allList;

    //少量站点数据集合
    private ArrayList<String> partList;
    private Boolean isAddress;



    /**
     * The first list is the full one and the second the short one; the second is what is shown
     * until setData(true) is called.
     */
    public BaseListViewAdapter(Context context, ArrayList<String> list, ArrayList<String> list1, Boolean b) {
        mContext = context;
        mList = list1;
        partList = list1;
        allList = list;
        isAddress = b;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //根据标志 显示不同数据集合
    public void setData(boolean b) {
        // If the requested list is null the call does nothing, so the list already shown stays.
        if (b) {
            if(allList!=null){
                mList = allList;
                notifyDataSetChanged();
            }

        }else{
            if(partList!=null){
                mList=partList;
                notifyDataSetChanged();
            }

        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the view argument passed in is not reused.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.baselistview, null);
        TextView textView = convertView.findViewById(R.id.baselistview_textview);
        //设置文本数据
        textView.setText(mList.get(i) + "");

        //标志为true时,启用地址样式
        if (isAddress) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.dingwei_20);
            // Bounds must be set before setCompoundDrawables, which draws nothing for a drawable
            // without bounds; here they come from the drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }else{
            textView.setCompoundDrawables(null, null, null, null);
        }
        return convertView;
    }
}
