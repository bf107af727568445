/*
 * Fills a list with one card per vehicle entry of a BaoXianBean. When a card's button is tapped,
 * the adapter asks the server for a token for that vehicle before opening a web page. getView
 * builds or reuses a row holder, writes the plate, owner and logo for the current position, and
 * hands that position to the button listener, which passes it to getToken. getToken posts the
 * entry's login id, prefixed plate and frame number. On a success reply whose status is "00", it
 * starts WebZSSCActivity with a URL built from the same fields plus the returned token.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.BaoXianBean;
import com.app.jxt.upgrade.bean.BaoXianTokenBean;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.bumptech.glide.Glide;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.example.baselibrary.okgo.request.PostRequest;

public class BaoXianAdapter extends BaseAdapter {

    private Context context;
    private BaoXianBean baoXianBean;
    ImageView ivChebiao;
    TextView tvChepai;
    TextView tvXiangming;
    TextView tvOne;
    TextView tvTwo;
    Button btnSuanjia;
    /**
     * Holds the most recently parsed token reply; each successful response overwrites it.
     */
    private BaoXianTokenBean baoXianTokenBean;

    public BaoXianAdapter(Context context, BaoXianBean baoXianBean) {
        this.context = context;
        this.baoXianBean = baoXianBean;
    }

    @Override
    public int getCount() {
        return baoXianBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return baoXianBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes when entries are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no row can be reused, so a new one is inflated and its holder
        // is stored as the tag. Otherwise the tag gives back the holder made earlier.
        if (convertView == null) {
            HolderView holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baoxian_viewcard, null);
            holderView.ivChebiao = (ImageView) convertView.findViewById(R.id.iv_chebiao);
            holderView.tvChepai = (TextView) convertView.findViewById(R.id.tv_chepai);
            holderView.tvXiangming = (TextView) convertView.findViewById(R.id.tv_xiangming);
            holderView.btnSuanjia = (Button) convertView.findViewById(R.id.btn_suanjia);
            // The listener captures the position this row is first built for; the else branch
            // replaces it each time the row is reused for another position.
            holderView.btnSuanjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getToken(position);
                }
            });
            //绑定到ConvertView中
            convertView.setTag(holderView);
            // The plate text is the entry's license number after a fixed prefix character, the
            // same prefix getToken sends as license_no.
            holderView.tvChepai.setText("吉" + baoXianBean.getData().get(position).getLicense_no());
            holderView.tvXiangming.setText("车主: " + baoXianBean.getData().get(position).getCar_owner());
            // The logo value is a path appended to a fixed host; Glide loads it asynchronously
            // into this row's image view.
            Glide.with(context).load("https://api.service-host.example" + baoXianBean.getData().get(position).getLogo())
                    .into(holderView.ivChebiao);
        } else {

            HolderView holderView = (HolderView) convertView.getTag();
            // a recycled row must request the token for its current position
            holderView.btnSuanjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getToken(position);
                }
            });
            holderView.tvChepai.setText("吉" + baoXianBean.getData().get(position).getLicense_no());
            holderView.tvXiangming.setText("车主: " + baoXianBean.getData().get(position).getCar_owner());
            Glide.with(context).load("https://api.service-host.example" + baoXianBean.getData().get(position).getLogo())
                    .into(holderView.ivChebiao);
        }


        return convertView;
    }

    class HolderView {
        ImageView ivChebiao;
        TextView tvChepai;
        TextView tvXiangming;
        Button btnSuanjia;
    }

    /**
     * The reply handler reads entry pos from the bean again when the reply arrives, so the logged
     * and launched URLs use whatever sits at that index then.
     */
    public void getToken(final int pos) {
        // Tagging the request with the adapter lets OkGo cancel all requests sent from it by that
        // tag.
        PostRequest<String> postRequest = OkGo.<String>post("https://api.service-host.example/v25/manage/index.php/home/index/getToken?")
                .tag(this)
                .params("channel", "YOUR_CHANNEL")
                .params("user_id", baoXianBean.getData().get(pos).getLogin_id())
                .params("license_no", "吉" + baoXianBean.getData().get(pos).getLicense_no())
                .params("frame_no", baoXianBean.getData().get(pos).getFrame_number());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply with a null body is ignored and nothing opens.
                if (response.body() != null) {
                    Log.e("-=-", "url:" + "https://api.service-host.example/v25/manage/index.php/home/index/getToken?"
                            + "channel=YOUR_CHANNEL"
                            + "&user_id=" + baoXianBean.getData().get(pos).getLogin_id()
                            + "&license_no=" + "吉" + baoXianBean.getData().get(pos).getLicense_no()
                            + "&frame_no=" + baoXianBean.getData().get(pos).getFrame_number());
                    baoXianTokenBean = GsonUtil.parseJsonWithGson(response.body().toString(), BaoXianTokenBean.class);
                    // Only status "00" opens the page. Any other status, like a failed request
                    // handled by the empty onError, leaves the screen unchanged.
                    if (baoXianTokenBean.getStatus().equals("00")) {
                        Intent intent = new Intent(context, WebZSSCActivity.class);
                        intent.putExtra("url", "https://www.insurer-site.example/yiiapp/third-party/index?"
                                + "&channel=YOUR_CHANNEL"
                                + "&user_id=" + baoXianBean.getData().get(pos).getLogin_id()
                                + "&license_no=" + "吉" + baoXianBean.getData().get(pos).getLicense_no()
                                + "&frame_no=" + baoXianBean.getData().get(pos).getFrame_number()
                                + "&token=" + baoXianTokenBean.getData());
                        // The extra path value "baoxian" travels with the URL to WebZSSCActivity.
                        intent.putExtra("path", "baoxian");
                        Log.e("-=-", "baoxian,url:" + "https://www.insurer-site-alt.example/yiiapp/third-party/index?"
                                + "&channel=YOUR_CHANNEL"
                                + "&user_id=" + baoXianBean.getData().get(pos).getLogin_id()
                                + "&license_no=" + "吉" + baoXianBean.getData().get(pos).getLicense_no()
                                + "&frame_no=" + baoXianBean.getData().get(pos).getFrame_number());
                        context.startActivity(intent);
                    }
                }


            }

            // Errors get no handling, so a failed token request simply opens nothing.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }


}
