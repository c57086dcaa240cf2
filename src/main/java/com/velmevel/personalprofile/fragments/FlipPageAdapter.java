/*
 * Supplies the three pages of each flip item, and each item shows two PageData entries. Page 1 is
 * a merged view of both entries' images and also sets the parent's height to half the screen
 * width. Pages 0 and 2 return the holder's info view, bound to the first and second entry. One
 * PageHolder per item is stored as the view's tag, so a passed-in view skips inflation and lookups
 * and is only rebound.
 */
package com.velmevel.personalprofile.fragments;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.PageData;
import com.yalantis.flipviewpager.adapter.BaseFlipAdapter;
import com.yalantis.flipviewpager.utils.FlipSettings;

import java.util.Iterator;
import java.util.List;

class FlipPageAdapter extends BaseFlipAdapter<PageData> {
    /**
     * Ids of the three interest TextViews, looked up in this order so that interest i of an entry
     * fills the i-th view.
     */
    private int[] interestIds;

    private final int interestsPerPage;

    final PortfolioFragment fragment;

    public FlipPageAdapter(PortfolioFragment fragment, Context activity, List<PageData> data, FlipSettings settings) {
        super(activity, data, settings);
        this.fragment = fragment;

        interestsPerPage = 3;
        interestIds = new int[] {R.id.interest_1, R.id.interest_2, R.id.interest_3};
    }

    @Override
    public View getPage(int position, View view, ViewGroup parent, PageData first, PageData second) {
        PageHolder holder;

        // Both layouts are inflated once per new holder. The info view is not attached here; it is
        // kept on the holder and returned later for pages 0 and 2.
        if (view == null) {
            holder = new PageHolder(this);
            view = fragment.getActivity().getLayoutInflater().inflate(R.layout.portfolio_merge_page, parent, false);
            holder.firstImage = (ImageView) view.findViewById(R.id.first);
            holder.secondImage = (ImageView) view.findViewById(R.id.second);
            holder.infoView = fragment.getActivity().getLayoutInflater().inflate(R.layout.portfolio_info, parent, false);
            holder.nickname = (TextView) holder.infoView.findViewById(R.id.nickname);
            for (int id : interestIds) {
                holder.interestViews.add((TextView) holder.infoView.findViewById(id));
            }
            view.setTag(holder);
        } else {
            holder = (PageHolder) view.getTag();
        }
        switch (position) {
            case 1:
                holder.firstImage.setImageResource(first.getImageId());
                if (second != null) {
                    holder.secondImage.setImageResource(second.getImageId());
                }
                DisplayMetrics metrics = new DisplayMetrics();
                fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Half the screen width: a 1080 px wide display gives a 540 px tall parent.
                int height = metrics.widthPixels / 2;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT, height
                );
                parent.setLayoutParams(params);
                break;
            default:
                // Page 0 binds the first entry and page 2 the second. When second is null, bind
                // does nothing and the info view keeps its previous content.
                bind(holder, position != 0 ? second : first);
                // Tagging the info view with its holder lets the getTag cast above find the holder
                // if this view is later passed back in as view.
                holder.infoView.setTag(holder);

                return holder.infoView;
        }
        return view;
    }

    private void bind(PageHolder holder, PageData data) {
        if (data != null) {
            Iterator views = holder.interestViews.iterator();
            Iterator items = data.getInterests().iterator();

            // Stops at the shorter of the two lists. With two interests, the third view keeps
            // whatever text it already had. With more than three, the extras are not shown.
            while (views.hasNext() && items.hasNext()) {
                ((TextView) views.next()).setText((CharSequence) items.next());
            }
            holder.infoView.setBackgroundColor(fragment.getResources().getColor(data.getColorId()));
            holder.nickname.setText(data.getNickname());
        }
    }

    @Override
    public int getPagesCount() {
        // Three pages to match the cases in getPage: info, merged images, info.
        return 3;
    }
}
