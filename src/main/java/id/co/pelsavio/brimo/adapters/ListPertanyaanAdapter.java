/*
 * Lists FAQ questions and reports a tapped question to an OnQuestionClickListener. Each bind
 * points the adapter's view fields at the row, shows the question text and attaches a click
 * handler that carries that row's FaqItem. One click timestamp is shared by all rows, so a tap on
 * any row blocks taps on every row for the next second.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.FaqItem;

import java.util.List;

public class ListPertanyaanAdapter extends RecyclerView.Adapter<ListPertanyaanAdapter.ListPertanyaanViewHolder> {
    private List<FaqItem> questions;
    /**
     * Elapsed-realtime of the last accepted click; the starting value of 0 lets the first click
     * through once the device has been up for at least a second.
     */
    private long lastClickTime = 0;
    OnQuestionClickListener listener;

    @Bind(R.id.tv_nama_favorite)
    TextView textView;

    @Bind(R.id.rlquestion)
    RelativeLayout llQuestion;

    public ListPertanyaanAdapter(List<FaqItem> questions, Context context, OnQuestionClickListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ListPertanyaanViewHolder holder, final int position) {
        // Kept final so the click handler delivers the item of the row as it was bound.
        final FaqItem faqItem = questions.get(position);
        ButterKnife.bind(this, holder.itemView);
        textView.setText(questions.get(position).getQuestion());
        llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {  return;   }
                // Only accepted clicks update the timestamp: clicks at 5000 ms and 5600 ms deliver
                // one event because 600 < 1000, and a click at 6100 ms is accepted again.
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onQuestionClick(faqItem);
            }
        });
    }

    @Override
    public ListPertanyaanViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorit_bantuan, parent, false);
        return new ListPertanyaanViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class ListPertanyaanViewHolder extends RecyclerView.ViewHolder {

        public ListPertanyaanViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(FaqItem faqItem);
    }
}
