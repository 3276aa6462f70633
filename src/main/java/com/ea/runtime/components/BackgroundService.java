/*
 * Extends Component with 即将销毁 and re-declares 创建完毕 as a SimpleFunction; method annotations are not
 * inherited, so the overriding declaration carries only this marker.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleComponent;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
@SimpleComponent
public abstract interface BackgroundService extends Component {

    @Override
    @SimpleFunction
    public void 创建完毕();

    @SimpleFunction
    public void 即将销毁();
}
