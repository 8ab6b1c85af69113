/*
 * Lists FAQ questions, filters them by a typed query and highlights the first match inside each
 * shown question. The full list and the filtered list start as the same list. getFilter builds a
 * subset of the full list and stores the query in searchQuery; publishResults then swaps in the
 * filtered list and redraws. onBindViewHolder reads the filtered list and searchQuery to style
 * each row, and passes taps to the QuestionClickListener with a one-second guard against repeated
 * taps.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.FaqItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PencarianBantuanAdapter extends RecyclerView.Adapter<PencarianBantuanAdapter.BantuanHolder> implements Filterable {

    @Bind(R.id.rlquestion)
    RelativeLayout llQuestion;

    @Bind(R.id.tv_nama_favorite)
    TextView textView;

    /**
     * Elapsed-realtime time of the last accepted tap. It is shared by every row, so the one-second
     * guard applies across rows too.
     */
    private long lastClickTime = 0;

    private String lastQuery;

    /**
     * Lowercased text of the active query, or empty when there is none. The filter sets it, and it
     * is read at bind time to place the highlight.
     */
    private String searchQuery = "";

    private List<FaqItem> questions;
    private List<FaqItem> filteredQuestions;

    QuestionClickListener listener;

    public PencarianBantuanAdapter(List<FaqItem> question, Context context, QuestionClickListener listener) {
        this.questions = question;
        this.filteredQuestions = question;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BantuanHolder holder, final int position) {
        // Binds the adapter's own fields to this row's views again; the click listener and the
        // text set below depend on this.
        ButterKnife.bind(this, holder.itemView);

        llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last accepted one are dropped; for example, a tap at
                // 5400 ms after one accepted at 5000 ms is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The position is looked up in the filtered list as it stands at tap time, not as
                // it was at bind time.
                listener.onQuestionSelected(filteredQuestions.get(position));
            }
        });


        String question = filteredQuestions.get(position).getQuestion();

        if (searchQuery != null && !searchQuery.isEmpty()) {
            // Both strings are lowercased under Locale.US so the match ignores case, and the
            // offsets then apply to the original text. For example, the query "saldo" in "Cek
            // Saldo" gives start 4 and end 9.
            int startPos = question.toLowerCase(Locale.US).indexOf(searchQuery.toLowerCase(Locale.US));
            int endPos = startPos + searchQuery.length();

            // With no match, endPos has no meaning, so the plain question is shown instead.
            if (startPos != -1) {
                Spannable spannable = new SpannableString(question);
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#1078ca")});
                // Only the colour changes: the style stays normal, and a size of -1 keeps the
                // view's own text size.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, android.graphics.Typeface.NORMAL, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            }  else {
                textView.setText(question);
            }
        } else {
            textView.setText(question);
        }
    }

    @Override
    public BantuanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorit_bantuan, parent, false);

        return new BantuanHolder(view);
    }

    /**
     * Resets the filtered list to the whole new list, which drops any earlier filter result, but
     * leaves searchQuery unchanged.
     */
    public void setQuestions(List<FaqItem> questions) {
        this.questions = questions;
        this.filteredQuestions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredQuestions.size();
    }

    public interface QuestionClickListener {
        void onQuestionSelected(FaqItem question);
    }

    public class BantuanHolder extends RecyclerView.ViewHolder {
        public BantuanHolder(View view) {
            super(view);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constrain) {
                List<FaqItem> result;
                // An empty constraint brings back the full list and clears the query, which also
                // removes the highlight.
                if (constrain.toString().isEmpty()) {
                    result = questions;
                    searchQuery = "";
                } else {
                    lastQuery = constrain.toString().toLowerCase();
                    searchQuery = lastQuery;
                    List<FaqItem> filteredList = new ArrayList<>();
                    for (FaqItem question : questions) {
                        // A substring test on the lowercased question, so the result keeps the
                        // order of the full list.
                        if (question.getQuestion().toLowerCase().contains(lastQuery)) {
                            filteredList.add(question);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Once the list reference is replaced and notifyDataSetChanged is called,
                // getItemCount and every bind use the new subset.
                filteredQuestions = (List<FaqItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
