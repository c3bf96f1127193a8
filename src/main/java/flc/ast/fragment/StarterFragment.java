/*
 * Lists installed package names from AeUtil, sorted by PinyinComparator, with a letter side bar
 * and live search; a tap launches the app and a long press opens its details settings. getData
 * fetches the names on a background thread, rebuilds mStarterBeanList, sets the side bar and
 * scroll listeners through connectData, sorts, and shows the list filtered by any typed keyword.
 * Touching a side bar letter scrolls the list to its first item, and user scrolling hands the
 * first visible item's sortLetter to the side bar. A reload runs whenever the fragment is shown or
 * resumed.
 */
package flc.ast.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.PinyinComparator;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lzj.sidebar.SideBarLayout;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.adapter.StarterAdapter;
import flc.ast.databinding.FragmentStarterBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import model.StarterBean;

public class StarterFragment extends BaseNoModelFragment<FragmentStarterBinding> {

    /**
     * Holds the full sorted list from the last load. Searches filter it into new lists, so a
     * search never removes items from it.
     */
    public List<StarterBean> mStarterBeanList;
    public StarterAdapter mStarterAdapter;
    // -1 while no scroll is in progress
    private int mScrollState = -1;

    /**
     * Keeps an item when the literal, case-insensitive keyword occurs in its sortLetter, name or
     * pinyin, or in the app name looked up from its package, so 'ma' keeps an item named 'Maps'.
     * The app name is fetched again for every item on every search.
     */
    public List<StarterBean> matcherSearch(String key, List<StarterBean> data) {
        ArrayList<StarterBean> infoArrayList = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < data.size(); i++) {
            Matcher sortLetterMatcher = pattern.matcher(data.get(i).sortLetter);
            Matcher nameMatcher = pattern.matcher(data.get(i).name);
            Matcher pinyinMatcher = pattern.matcher(data.get(i).pinyin);
            String appName = AppUtils.getAppName(data.get(i).packageName);
            Matcher appNameMatcher = pattern.matcher(appName);
            if (sortLetterMatcher.find() || nameMatcher.find() || appNameMatcher.find() || pinyinMatcher.find()) {
                infoArrayList.add(data.get(i));
            }
        }
        return infoArrayList;
    }

    /**
     * Holds the last onHiddenChanged value, which onResume reads.
     */
    private boolean mHidden;

    @Override
    public int onCreate() {
        return R.layout.fragment_starter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        mStarterBeanList = new ArrayList<>();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mStarterAdapter = new StarterAdapter();
        mDataBinding.rvList.setAdapter(mStarterAdapter);
        mStarterAdapter.setEmptyView(R.layout.layout_c_no_data);
        mStarterAdapter.setOnItemClickListener(this);
        mStarterAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returning true consumes the long press so it does not also count as a click.
                AppUtils.launchAppDetailsSettings(mStarterAdapter.getItem(position).packageName);
                return true;
            }
        });
        mDataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returning while the list is empty also guarantees that the get(0) below has an
                // element.
                if (CollectionUtils.isEmpty(mStarterBeanList)) return;
                String searchStr = s.toString().trim();
                if (!TextUtils.isEmpty(searchStr)) {
                    List<StarterBean> infos = matcherSearch(searchStr, mStarterBeanList);
                    if (infos.size() > 0) {
                        // The side bar receives the letter of the first match, or of the first
                        // full-list item when the box is cleared.
                        mDataBinding.sideBarLayout.a(infos.get(0).sortLetter);
                    }
                    mStarterAdapter.setList(infos);
                } else {
                    mDataBinding.sideBarLayout.a(mStarterBeanList.get(0).sortLetter);
                    mStarterAdapter.setList(mStarterBeanList);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StarterBean info = mStarterAdapter.getItem(position);
        AppUtils.launchApp(info.packageName);
    }

    /**
     * Each call replaces the scroll listener, so repeated loads keep one listener on the list.
     */
    private void connectData() {
        mDataBinding.sideBarLayout.setSideBarLayout(new SideBarLayout.a() {
            @Override
            public void onLetterTouched(String letter) {
                // Searches the adapter's current data, which may be a filtered list, for the first
                // item with the touched letter and puts it at the top with offset 0; a letter with
                // no item does nothing.
                List<StarterBean> shown = mStarterAdapter.getData();
                for (int i = 0; i < shown.size(); i++) {
                    if (shown.get(i).sortLetter.equals(letter)) {
                        ((LinearLayoutManager) mDataBinding.rvList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        mDataBinding.rvList.clearOnScrollListeners();
        mDataBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks are handled only after a scroll state has been reported. A jump
                // with no state change, such as one from a side bar touch while the state is -1,
                // is ignored, so no letter is sent to the side bar for it.
                if (mScrollState == -1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Falls back to position 0 when the layout manager is not a LinearLayoutManager.
                int index = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    index = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                mDataBinding.sideBarLayout.a(mStarterAdapter.getData().get(index).sortLetter);
                // State 0 is RecyclerView's idle state: the first scroll callback after the list
                // settles syncs once more, then tracking stops until the next state change.
                if (mScrollState == 0) {
                    mScrollState = -1;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }
        });
    }

    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> packageNames = AeUtil.getNoSystemInstalledPackageNames();
                emitter.onNext(packageNames);
            }

            @Override
            public void accept(List<String> packageNameList) {
                // A null or empty result leaves mStarterBeanList as it was; otherwise the list is
                // cleared and rebuilt with one StarterBean per package name.
                if (packageNameList != null && packageNameList.size() > 0) {
                    if (CollectionUtils.isNotEmpty(mStarterBeanList)) {
                        mStarterBeanList.clear();
                    }
                    for (String packageName : packageNameList) {
                        StarterBean starterBean = new StarterBean(packageName);
                        mStarterBeanList.add(starterBean);
                    }
                    //将list数据连接成侧边栏
                    connectData();
                    //进行数据排序
                    Collections.sort(mStarterBeanList, new PinyinComparator());
                }
                // When no packages come back, the previous list is shown unchanged. A keyword still in
                // the search box goes on filtering the list.
                String searchStr = mDataBinding.etInput.getText().toString().trim();
                // Sorting has already happened, so the adapter receives the list in comparator
                // order. A filtered result keeps that order because matcherSearch walks the list
                // front to back.
                mStarterAdapter.setList(TextUtils.isEmpty(searchStr) ? mStarterBeanList : matcherSearch(searchStr, mStarterBeanList));
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Unlike the APK list, this reload needs no permission check and runs on every show.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so only the visible tab reloads when the activity resumes.
        if (!mHidden) {
            getData();
        }
    }
}
