/*
 * Routes tagged events through one process-wide subject shared by every RxManager. Each instance
 * keeps its own subscriptions, so clear() ends only those.
 */
package com.dorvanix.cloudmusic.weight.baserx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线: post(tag, value) 发给所有 on(tag, ...) 的监听者
 */
public class RxManager {
    /**
     * Serialized so that posts from several threads are delivered one at a time. A PublishSubject
     * delivers only the events posted after a listener subscribes.
     */
    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public <T> void on(String tag, Consumer<T> consumer) {
        // The cast to T is unchecked, so a value of the wrong type fails only once the consumer
        // uses it. Listeners run on the thread that calls post.
        disposables.add(BUS.filter(event -> tag.equals(event[0])).map(event -> (T) event[1]).subscribe(consumer));
    }

    public void post(String tag, Object value) {
        BUS.onNext(new Object[]{tag, value});
    }

    public void clear() {
        disposables.clear();
    }
}
