package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the app's mapper, which in turn adds the base
 * adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melteria.dtpd.DataBinderMapperImpl());
    }
}
