/*
 * A ticket lookup form: the number field is prefilled from shared preferences, and submitting runs
 * a debounce check, then format validation in check, then query. Only a status "00" response saves
 * the number, parses the body into FaDanJiaoFeiBean and opens FaDanWFXQActivity with it. Every
 * other outcome shows a toast and stays on this screen. The remaining buttons go back, open the
 * record list, or open a help page in WebZSSCActivity.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jxt.JRContact;
import com.app.jxt.R;
import com.app.jxt.ui.ckfd.FaDanListActivity;
import com.app.jxt.upgrade.bean.FaDanJiaoFeiBean;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONObject;

/**
 * 罚单缴费（XianXiaJiaoFei 的新版）：输入决定书编号，用 jds_query 查出罚单，
 * 以 Serializable extra "faDanJiaoFeiBean" 打开 FaDanWFXQActivity 去缴费。
 */
public class FaDanJiaoFeiActivity extends Activity implements View.OnClickListener {

    private EditText etNum;
    //保存上次查询的罚单编号（和 XianXiaJiaoFei 共用）
    private SharedPreferences myXianXiaFaDan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fadan_jiaofei);
        etNum = (EditText) findViewById(R.id.et_fdjf_num);
        myXianXiaFaDan = getSharedPreferences("xianxiafadan", Context.MODE_PRIVATE);
        // Empty when no lookup has succeeded yet.
        etNum.setText(myXianXiaFaDan.getString("xianxiafadan", ""));
        findViewById(R.id.iv_fdjf_back).setOnClickListener(this);
        findViewById(R.id.tv_fdjf_record).setOnClickListener(this);
        findViewById(R.id.tv_fdjf_help).setOnClickListener(this);
        findViewById(R.id.tv_fdjf_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fdjf_back:
                finish();
                break;
            case R.id.tv_fdjf_record:
                startActivity(new Intent(this, FaDanListActivity.class));
                break;
            case R.id.tv_fdjf_help:
                Intent intent = new Intent(this, WebZSSCActivity.class);
                intent.putExtra("path", "xianxiajiaofei");
                startActivity(intent);
                break;
            case R.id.tv_fdjf_submit:
                //防止快速点击
                if (!ButtonQuickA.isFastClick() && check()) {
                    query(etNum.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 校验决定书编号：15 或 16 位数字。
     */
    private boolean check() {
        String num = etNum.getText().toString().trim();
        // An empty number gets its own message, before the format check.
        if (num.length() == 0) {
            Toast.makeText(this, "请输入罚单编号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!CheckZhengZe.isXianXiaFaDan(num)) {
            Toast.makeText(this, "处决书编号填写有误", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void query(final String num) {
        // The trimmed number is appended to the query string as JDSBH.
        IRequest.get(this, JRContact.UNDER_LINE_ORDER_TIAO + "?JDSBH=" + num, null, "dialog", new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                if (result == null) {
                    Toast.makeText(FaDanJiaoFeiActivity.this, "查询失败", Toast.LENGTH_SHORT).show();
                } else if ("00".equals(result.optString("status"))) {
                    FaDanJiaoFeiBean faDanJiaoFeiBean = GsonUtil.parseJsonWithGson(result.toString(), FaDanJiaoFeiBean.class);
                    // Saved only after a successful lookup, so the next visit is prefilled with a
                    // number known to work.
                    myXianXiaFaDan.edit().putString("xianxiafadan", num).commit();
                    Intent intent = new Intent(FaDanJiaoFeiActivity.this, FaDanWFXQActivity.class);
                    intent.putExtra("faDanJiaoFeiBean", faDanJiaoFeiBean);
                    startActivity(intent);
                } else {
                    Toast.makeText(FaDanJiaoFeiActivity.this, result.optString("msg", "系统繁忙"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(FaDanJiaoFeiActivity.this, "网络加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
