/*
 * Shows a swipeable gallery of images whose addresses arrive in the jepg Intent extra, opening at
 * the index in postion. onCreate builds one ImageView per address and starts a Glide load into
 * each; the pager adapter then hands out those prebuilt views instead of creating new ones. A page
 * listener keeps the counter text in step with the selected page.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jxt.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AYX_ImageActivity extends Activity{
    @BindView(R.id.show_img_voewpager)
    ViewPager showImgVoewpager;
    @BindView(R.id.show_text_num)
    TextView showTextNum;
    /**
     * One view per list entry, indexed by page position and reused for the activity's lifetime.
     */
    private ImageView[] imageViews;
    private int current;
    private ArrayList<String> jepglist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__image);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        jepglist=intent.getStringArrayListExtra("jepg");
        current=intent.getIntExtra("postion",-1);
        imageViews=new ImageView[jepglist.size()];
        for(int i=0;i<imageViews.length;i++){
            ImageView imageView=new ImageView(this);
            imageViews[i]=imageView;
            Glide.with(this).load(jepglist.get(i)).into(imageView);
        }
        ImagePageAdapter adapter=new ImagePageAdapter();
        showImgVoewpager.setAdapter(adapter);
        showImgVoewpager.setCurrentItem(current);
        // current+1 is summed as an int before string concatenation, so index 2 of 5 images shows
        // 3/5.
        showTextNum.setText(current+1+"/"+jepglist.size());
        showImgVoewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showTextNum.setText(position+1+"/"+jepglist.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return jepglist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // matches page to view.
            return view==object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(imageViews[position % imageViews.length]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(imageViews[position % imageViews.length], 0);
            return imageViews[position % imageViews.length];
        }
    }
}
