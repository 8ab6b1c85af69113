// Stand-in for androidx.databinding:databinding-runtime (DataBinderMapper), which no registry serves.
// Only what the app's generated DataBinderMapperImpl uses: a mapper that names the mappers it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers of the libraries this one builds on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
