/*
 * Fills a ListView from the getJzInfo() list of a CLChaJiaoInitBean, showing each entry's name and
 * a score derived from LJKF. getView reuses convertView through a tagged ViewHolder.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;

public class SelectJZAdapter extends BaseAdapter {

    private CLChaJiaoInitBean list;
    private Context context;

    public SelectJZAdapter(Context context, CLChaJiaoInitBean list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {

        // A null getJzInfo() counts as zero rows, so getItem and getView are never asked for a row
        // in that case.
        return list.getJzInfo() == null ? 0 : list.getJzInfo().size();
    }

    @Override
    public Object getItem(int i) {

        return list.getJzInfo().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_jz, null);
            vh = new ViewHolder();
            vh.tvJZName = (TextView) convertView.findViewById(R.id.tv_select_jz_name);
            vh.tvJZFen = (TextView) convertView.findViewById(R.id.tv_select_jz_fen);
            // LJKF must be an integer string, or parseInt throws. The shown value is 11 minus
            // LJKF, so an LJKF of "3" shows 8 followed by the unit suffix.
            int lkkf=Integer.parseInt(list.getJzInfo().get(i).getLJKF());
            lkkf=11-lkkf;
            vh.tvJZFen.setText(lkkf + "分");
            vh.tvJZName.setText(list.getJzInfo().get(i).getName());
            convertView.setTag(vh);
        } else {
            // A recycled row still shows the previous entry, so both fields are set again here
            // just as in the branch above.
            vh = (ViewHolder) convertView.getTag();
            int lkkf=Integer.parseInt(list.getJzInfo().get(i).getLJKF());
            lkkf=11-lkkf;
            vh.tvJZFen.setText(lkkf + "分");
            vh.tvJZName.setText(list.getJzInfo().get(i).getName());
        }


        return convertView;
    }

    class ViewHolder {

        TextView tvJZName, tvJZFen;
    }
}
