package com.cloudtech.appwall;

// Stand-in for the ad SDK's app wall: a back button, the title ad, and a tab per APPWALL_TYPE.

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.vo.AdsVO;

import org.velnotix.AppwallBackClickListener;
import org.velnotix.AppwallLoadListener;
import org.velnotix.AppwallTypeSwitchMap;
import org.velnotix.PageProgressListener;

public class AppwallActivity extends FragmentActivity {
    private static final AdsVO.APPWALL_TYPE[] TYPES = AdsVO.APPWALL_TYPE.values();
    private final PageProgressListener pageProgressListener = new AppwallLoadListener(this);
    private TextView titleAd;
    private TitleAdModel titleAdModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setId(android.R.id.home);
        back.setText("Back");
        back.setOnClickListener(new AppwallBackClickListener(this));
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleAd = new TextView(this);
        titleAd.setId(android.R.id.title);
        root.addView(titleAd);
        TabLayout tabs = new TabLayout(this);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ViewPager pager = new ViewPager(this);
        pager.setId(android.R.id.tabcontent);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public Fragment getItem(int position) {
                return new AppwallFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title(TYPES[position]);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageProgressListener.onPageProgress(position, TYPES.length);
            }
        });
        tabs.setupWithViewPager(pager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        titleAdModel = new TitleAdModel(new Runnable() {
            @Override
            public void run() {
                CTAdvanceNative ad = titleAdModel.getAd();
                titleAd.setText(ad == null ? "" : ad.getTitle());
            }
        });
        titleAdModel.load();
    }

    static String title(AdsVO.APPWALL_TYPE type) {
        switch (AppwallTypeSwitchMap.$SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE[type.ordinal()]) {
            case 1:
                return "Top";
            case 2:
                return "Featured";
            case 3:
                return "Games";
            case 4:
                return "Tools";
            default:
                return type.name();
        }
    }
}
