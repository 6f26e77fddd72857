/*
 * Turns a list of advert beans into image pages. onCreateViewHolder inflates item_banner, and its
 * root must be the ImageView. onBindViewHolder loads the bean's picture URL into that view and
 * attaches a tap that opens WebActivity at the bean's target. The list is kept by reference, so
 * any change to it needs a notify call before it shows.
 */
package com.app.shikeweilai.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;

import java.util.List;

/**
 * The home tab's banner pages: each shows its picture, and a tap opens its target page.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private final Context context;
    private final List<AdvertiseBean.DataBean.ListBean> list;

    public BannerAdapter(Context context, List<AdvertiseBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // banner is final, so the click handler captures the bean of this binding, and a rebind
        // replaces the handler.
        final AdvertiseBean.DataBean.ListBean banner = list.get(position);
        ImageLoader.with(context).load(banner.getPic_url()).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty target turns the tap into a no-op.
                if (!TextUtils.isEmpty(banner.getTarget())) {
                    // Only "url" is set, so WebActivity takes its URL branch and shows a null
                    // title.
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("url", banner.getTarget()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerHolder(View itemView) {
            super(itemView);
            // The cast needs item_banner's root to be an ImageView; any other root throws
            // ClassCastException.
            image = (ImageView) itemView;
        }
    }
}
