// Stand-in for android.databinding.DataBinderMapper of the data binding runtime 3.x
// (com.android.databinding:library 3.x, not served), in the shape the app's generated
// ch.galnono.syzapp.DataBinderMapperImpl extends. The served 1.3.1 runtime's DataBindingUtil does
// `new DataBinderMapper()` and asks that one instance for every layout, so a plain instance of this
// class merges the app's mapper and the mappers its collectDependencies() names (the job of 3.x's
// generated android.databinding.DataBinderMapperImpl); a subclass instance maps only its own layouts.
// 1.3.1's ViewDataBinding also reads TARGET_MIN_SDK from it, the app's minSdkVersion.
package android.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 23;

    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

    public DataBinderMapper() {
        // Only the plain instance merges: the mappers created here are subclasses, whose own
        // constructors pass this test by, so no mapper creates another without end.
        if (getClass() == DataBinderMapper.class) {
            addMapper(new ch.galnono.syzapp.DataBinderMapperImpl(), new HashSet<Class<?>>());
        }
    }

    private void addMapper(DataBinderMapper mapper, Set<Class<?>> added) {
        if (added.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency, added);
            }
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
