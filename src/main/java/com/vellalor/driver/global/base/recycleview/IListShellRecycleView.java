package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BaseBean;
import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.global.base.ListShellBean;

import io.reactivex.Observable;

/**
 * 通用的列表接口
 */
public interface IListShellRecycleView<B extends BasicBean>  extends IBaseRecycleView<B>{
    /**
     * 网络请求
     */
    Observable<BaseBean<ListShellBean<B>>> getRequestObservable();
}
