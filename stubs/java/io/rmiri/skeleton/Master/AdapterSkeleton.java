// Stand-in for io.rmiri.skeleton (Master.AdapterSkeleton), which no registry serves: the RecyclerView
// adapter base class the app's list adapters extend. They hold their own items and bind their own rows,
// so the base adds nothing to RecyclerView.Adapter.
package io.rmiri.skeleton.Master;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterSkeleton<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
