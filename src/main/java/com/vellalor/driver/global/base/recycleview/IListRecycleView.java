package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BaseBean;
import com.vellalor.driver.global.base.BasicBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 通用的列表接口
 */
public interface IListRecycleView<B extends BasicBean>  extends IBaseRecycleView<B>{
    /**
     * 网络请求
     */
    Observable<BaseBean<List<B>>> getRequestObservable();
}
