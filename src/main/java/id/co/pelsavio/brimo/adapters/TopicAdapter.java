/*
 * Shows help topics as rows, each with a name, an icon and a tap handler that passes the TopicInfo
 * to a TopicClickListener. Every bind points the adapter's view fields at the row's root view
 * again, loads the icon through GeneralHelper with a menu drawable name and a fallback drawable
 * id, and installs a click listener with a one-second repeat guard. setTopics replaces the list
 * without notifying the RecyclerView.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.TopicInfo;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {

    @Bind(R.id.iv_topik)
    ImageView ivTopik;

    @Bind(R.id.tv_topik)
    TextView tvTopik;

    @Bind(R.id.lltopic)
    LinearLayout llTopik;

    private List<TopicInfo> topics;

    /**
     * Shared by all rows, so a tap on any row within 1000 ms of the last accepted tap is ignored.
     */
    private long lastClickTime = 0;

    private Context context;

    TopicClickListener listener;

    public interface TopicClickListener {
        void onTopicSelected(TopicInfo topic);
    }

    public TopicAdapter(List<TopicInfo> items, Context context, TopicClickListener listener) {
        this.topics = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        final TopicInfo topic = topics.get(position);
        ButterKnife.bind(this, holder.rootView);
        tvTopik.setText(topics.get(position).getTopicName());

        // The drawable name is built from the icon name; for example, "saldo" becomes
        // "ic_menu_saldo". It is passed along with the icon path and the id of
        // ic_menu_qna_setting.
        String drawableName = "ic_menu_" + topics.get(position).getIconName();
        GeneralHelper.loadImage(context, topic.getIconPath(), drawableName, ivTopik, GeneralHelper.getDrawableId(context, "ic_menu_qna_setting"));

        llTopik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Reports the topic captured at bind time, so a later list change does not affect
                // this row until it is bound again.
                listener.onTopicSelected(topic);
            }
        });

    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topik, parent, false);

        return new TopicHolder(v);
    }

    public void setTopics(List<TopicInfo> topics) {
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class TopicHolder extends RecyclerView.ViewHolder {
        View rootView;

        public TopicHolder(View view) {
            super(view);
            rootView = view;
        }
    }
}
