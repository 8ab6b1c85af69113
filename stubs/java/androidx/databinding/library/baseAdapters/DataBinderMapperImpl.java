// Stand-in for the base-adapters mapper of androidx.databinding:databinding-runtime (no registry serves it).
// The app binds no layout through data binding, so this mapper adds no bindings and no dependencies.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
