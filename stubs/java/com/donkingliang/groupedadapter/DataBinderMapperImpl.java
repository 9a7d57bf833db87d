// Stand-in for the mapper of the grouped adapter library (com.github.donkingliang, not served here).
// Its stand-in in stubs/ ships no bound layouts and no variables, so, like the base adapters' mapper,
// it maps nothing.
package com.donkingliang.groupedadapter;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
