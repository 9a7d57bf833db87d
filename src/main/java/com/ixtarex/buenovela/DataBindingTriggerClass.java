/*
 * Empty class that carries only the data binding library's BindingBuildInfo annotation and has no
 * members.
 */
package com.ixtarex.buenovela;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
