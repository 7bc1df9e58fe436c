/*
 * Provides a base fragment. onCreateView inflates getLayoutId into mView, and onViewCreated then
 * calls initView, so subclasses can read mView inside initView.
 */
package com.pritator.jc.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment 基类：加载 getLayoutId 的布局，视图建好后调用 initView
 */
abstract class BaseFragment : Fragment() {

    // onCreateView 加载的布局
    @JvmField
    var mView: View? = null

    abstract fun getLayoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }
}
