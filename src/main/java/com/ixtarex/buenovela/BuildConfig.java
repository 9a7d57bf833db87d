package com.ixtarex.buenovela;

public final class BuildConfig {
}
