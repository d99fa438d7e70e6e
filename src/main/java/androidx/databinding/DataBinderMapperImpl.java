package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this exact name. It merges the app module's
 * mapper with the ones that mapper lists in collectDependencies (the databinding-adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tm.bsa.clients.DataBinderMapperImpl());
  }
}
