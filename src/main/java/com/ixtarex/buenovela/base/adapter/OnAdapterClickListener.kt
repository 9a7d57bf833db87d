/*
 * Declares an empty generic interface, so implementers need no methods.
 */
package com.ixtarex.buenovela.base.adapter

interface OnAdapterClickListener<T>
