/*
 * Lists dropdown job names, filters them by a text query and hands the tapped job to a listener.
 * originalJobs holds the full list and filteredJobs the shown one. The Filter rebuilds
 * filteredJobs, and the click handler reads it at tap time, so a tap after filtering picks the job
 * now shown in that row.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.option.DropdownItem;

import java.util.ArrayList;
import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> implements Filterable {
    private List<DropdownItem> originalJobs;
    private List<DropdownItem> filteredJobs;
    private OnJobSelectedListener listener;

    public JobListAdapter(List<DropdownItem> jobs, OnJobSelectedListener itemListener) {
        this.originalJobs = jobs;
        this.listener = itemListener;
        this.filteredJobs = jobs;
    }

    @Override
    public void onBindViewHolder(final JobViewHolder viewHolder, final int position) {
        DropdownItem job = filteredJobs.get(position);
        viewHolder.jobNameText.setText(job.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the current filtered list when tapped, using the row's current position.
                int currentPosition = viewHolder.getAdapterPosition();
                // NO_POSITION means the row has no position in the current data, for example while
                // it is being removed, so the tap is ignored.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onJobSelected(filteredJobs.get(currentPosition));
            }
        });
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_pekerjaan, viewGroup, false);
        return new JobViewHolder(itemView);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<DropdownItem> result;
                // An empty query restores the original list object itself.
                if (charSequence.toString().isEmpty()) {
                    result = originalJobs;
                } else {
                    List<DropdownItem> filteredList = new ArrayList<>();
                    for (DropdownItem row : originalJobs) {
                        // Only the job name is lowercased before the substring check, so the query
                        // "driver" matches a name "Driver", while a query with any capital letter
                        // matches no name.
                        if (row.getName().toLowerCase().contains(charSequence.toString())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Replaces the shown list and redraws every row, as the count and order may change
                // in any way.
                filteredJobs = (List<DropdownItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the current filter.
        return filteredJobs.size();
    }

    public class JobViewHolder extends RecyclerView.ViewHolder {
        private TextView jobNameText;

        public JobViewHolder(View itemView) {
            super(itemView);
            jobNameText = itemView.findViewById(R.id.tv_pekerjaan);
        }
    }

    /**
     * Receives the DropdownItem of the tapped row.
     */
    public interface OnJobSelectedListener {
        void onJobSelected(DropdownItem job);
    }
}
