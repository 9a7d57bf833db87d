/*
 * Provides one app-wide event bus built on an RxJava PublishProcessor, with two kinds of delivery.
 * Live posts go straight to the processor and reach only current subscribers of toFlowable. Sticky
 * posts are also stored in BusRegistry under the event's class and tag. observeSticky first
 * replays the newest stored match, then follows later matching sticky posts, and files both
 * subscriptions under the activity so disposeActivity can release them together. removeSticky
 * deletes a stored entry.
 */
package app.callback3;

import android.util.Log;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.utils.rxbus.RxBusHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import rxflowable.FilterFlowable;
import rxflowable.MapFlowable;
import rxprocessor.WrappedProcessor;
import app.util4.EventMessage;
import app.util4.ListUtils;

public final class RxBus {

    /**
     * Every holder field, INSTANCE and both getters hand out this same object.
     */
    public static final class InstanceHolder {
        public static final RxBus instance = new RxBus();
        /** The other names callers read the same bus under. */
        public static final RxBus INSTANCE = instance, bus = instance, BOOK_INIT = instance;
    }

    /** The holder name other callers use; it hands out the same bus. */
    public static final class Holder {
        public static final RxBus INSTANCE = InstanceHolder.instance, instance = InstanceHolder.instance;
    }

    /** The bus under the name Kotlin callers read it. */
    public static final RxBus INSTANCE = InstanceHolder.instance;

    public static RxBus getDefault() {
        return InstanceHolder.instance;
    }

    public static RxBus getInstance() {
        return InstanceHolder.instance;
    }

    // <editor-fold defaultstate="collapsed" desc="===== 静态公共API =====">

    /**
     * 移除指定的黏性事件。
     * @param event 事件对象（不可为null）
     * @param tag   黏性事件标识（不可为null）
     */
    public static void removeSticky(Object event, String tag) {
        // Throws NullPointerException before the registry is touched if either argument is null.
        NullChecks.checkNotNull(event, tag);
        BusRegistry registry = BusRegistry.Holder.instance;
        // Entries are keyed by runtime class, so removing with a subclass instance searches that
        // subclass's list, not its parent's.
        Class<?> eventClass = event.getClass();
        synchronized (registry.stickyEventsByClass) {
            List events = (List) registry.stickyEventsByClass.get(eventClass);
            if (events != null) {
                // Scans from the newest entry and removes only the first match; postSticky stores
                // at most one entry per class and tag anyway.
                for (int i = events.size() - 1; i >= 0; i--) {
                    if (((StickyEvent) events.get(i)).matches(eventClass, tag)) {
                        events.remove(i);
                        break;
                    }
                }
                // Drops the class's entry once its list is empty, so the map holds no empty lists.
                if (ListUtils.isEmptyList(events)) {
                    registry.stickyEventsByClass.remove(eventClass);
                }
            }
        }
    }

    /**
     * 取消订阅
     */
    public static void disposeActivity(BaseActivity activity) {
        // Disposes each still-active subscription filed for this activity and skips null or
        // already disposed ones, then removes the entry; an activity with no entry does nothing.
        BusRegistry registry = BusRegistry.Holder.instance;
        synchronized (registry.subscriptionsByActivity) {
            List subscriptions = (List) registry.subscriptionsByActivity.get(activity);
            if (subscriptions != null) {
                for (Object disposableObj : subscriptions) {
                    Disposable disposable = (Disposable) disposableObj;
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
                subscriptions.clear();
                registry.subscriptionsByActivity.remove(activity);
            }
        }
    }

    /** The name screens unsubscribe under; the same as disposeActivity. */
    public final void unregister(BaseActivity activity) {
        disposeActivity(activity);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="===== 事件总线核心 =====">

    /** 事件总线核心 */
    public final WrappedProcessor subject;
    /**
     * Error handler passed with every subscription that observeSticky makes.
     */
    public final ErrorLogConsumer errorConsumer = new ErrorLogConsumer();

    public RxBus() {
        // A PublishProcessor keeps no history, so a live post reaches only subscribers present at
        // that moment; sticky replay comes from the registry instead.
        this.subject = new WrappedProcessor<Object>(PublishProcessor.create());
    }

    public final void post(EventMessage message) {
        // Nothing is stored, so subscribers that join later never see this message.
        subject.onNext(message);
    }

    /** Live post of any event object, like post(EventMessage). */
    public final void post(Object event) {
        subject.onNext(event);
    }

    /** Live post of an EventMessage built from the code and data. */
    public final void post(int code, Object data) {
        // Wraps the code and data into an EventMessage and posts it live; postEvent, sendEvent and
        // send below do exactly this.
        post(new EventMessage(code, data));
    }

    public final void postEvent(int code, Object data) {
        post(code, data);
    }

    public final void sendEvent(int code, Object data) {
        post(code, data);
    }

    public final void send(int code, Object data) {
        post(code, data);
    }

    /** A post with a tag is a sticky post. */
    public final void post(Object event, String tag) {
        postSticky(event, tag);
    }

    public final void postTagged(Object event, String tag) {
        post(event, tag);
    }

    /** Live events of the given type. */
    public final <T> Flowable<T> toFlowable(Class<T> eventClass) {
        // ofType passes only items that are instances of eventClass, and sticky posts travel as
        // StickyEvent wrappers, so they reach this stream only when eventClass is StickyEvent or a
        // supertype of it.
        return subject.ofType(eventClass);
    }

    /**
     * 发送黏性事件；相同类型与标识的事件已存在时只记录警告，不重复保存。
     * @param event 事件对象（不可为null）
     * @param tag   黏性事件标识（不可为null）
     */
    public final void postSticky(Object event, String tag) {
        NullChecks.checkNotNull(event, tag);
        StickyEvent stickyEvent = new StickyEvent(event, tag);

        BusRegistry registry = BusRegistry.Holder.instance;
        Class<?> eventClass = event.getClass();
        synchronized (registry.stickyEventsByClass) {
            // If the class already has a list, it is searched for the same tag; a match keeps the
            // stored event and only logs a warning, otherwise the new event is appended.
            List events = (List) registry.stickyEventsByClass.get(eventClass);
            if (events != null) {
                boolean duplicate = false;
                for (int i = events.size() - 1; i >= 0; i--) {
                    if (((StickyEvent) events.get(i)).matches(eventClass, tag)) {
                        duplicate = true;
                        Log.w("RxBus", "The sticky event already added.");
                        break;
                    }
                }
                if (!duplicate) {
                    events.add(new StickyEvent(event, tag));
                }
            } else {
                events = new ArrayList<>();
                events.add(new StickyEvent(event, tag));
                registry.stickyEventsByClass.put(eventClass, events);
            }
        }
        // Runs even for a duplicate, so current sticky observers get the new payload while later
        // subscribers still replay the stored one.
        subject.onNext(stickyEvent);
    }

    /**
     * @param activity 观察者所属Activity（不可为null）
     * @param tag      黏性事件标识（不可为null）
     * @param ob       事件观察者（不可为null）
     */
    public final <T> void observeSticky(BaseActivity activity, String tag, Subscriber<T> ob) {
        NullChecks.checkNotNull(activity, tag, ob);
        // The stored lookup and the live filter both compare classes exactly, so an observer
        // declared for a supertype receives none of its subclasses' events.
        Class<T> eventClass = ob.eventClass;
        SubscriberAdapter obv = new SubscriberAdapter(ob);

        // 1. 处理现有的Sticky事件 - 使用最新事件通知新订阅者
        BusRegistry registry = BusRegistry.Holder.instance;
        StickyEvent stickyEvent;
        synchronized (registry.stickyEventsByClass) {
            List events = (List) registry.stickyEventsByClass.get(eventClass);
            if (events != null) {
                // 获取最新的sticky event
                int latestIndex = events.size() - 1;
                stickyEvent = null;
                // Walks from the end so the newest stored match wins; postSticky's duplicate check
                // leaves at most one.
                for (int i = latestIndex; i >= 0; i--) {
                    if (((StickyEvent) events.get(i)).matches(eventClass, tag)) {
                        stickyEvent = (StickyEvent) events.get(i);
                        break;
                    }
                }
            } else {
                stickyEvent = null;
            }
        }

        if (stickyEvent != null) {
            // Example: a stored StickyEvent(payload, "home") and an observer with the same class
            // and tag "home" get payload once, cast to that class, before any later post.
            ClassEventPair pair = new ClassEventPair(eventClass, stickyEvent);
            // 立即发送给当前订阅者
            Disposable disposable = RxBusHelper.subscribeSafely(
                  new FlowableCreate<>(pair, BackpressureStrategy.LATEST),
                  obv, errorConsumer);
            // Filing it under the activity lets disposeActivity cancel it together with the live
            // stream below.
            registry.add(activity, disposable);
        } else {
            // Having no stored match is only logged; the live subscription below is still made.
            Log.w("RxBus", "sticky event is empty.");
        }

        // 2. 订阅之后发送的、类型与标识匹配的Sticky事件
        FilterFlowable stickyOnly = new FilterFlowable<>(subject, o -> StickyEvent.class.isInstance(o));
        MapFlowable stickyEvents = new MapFlowable<>(stickyOnly, StickyEvent.class::cast);
        FilterFlowable matched = new FilterFlowable<>(stickyEvents, new StickyMatcher(eventClass, tag));
        MapFlowable rawEvents = new MapFlowable<>(matched, new EventExtractor()); // 提取原始事件

        Disposable subscription = RxBusHelper.subscribeSafely(
              new MapFlowable<>(rawEvents, eventClass::cast), obv, errorConsumer);
        registry.add(activity, subscription);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="===== 内部辅助类 =====" >
    public abstract static class Subscriber<T> {
        /**
         * Decides which stored and live sticky events reach onEvent: only those whose runtime
         * class equals this one.
         */
        public final Class<T> eventClass;
        public Subscriber(Class<T> eventClass) {
            this.eventClass = eventClass;
        }
        public abstract void onEvent(T t);
    }

    /** The names other handlers extend; each is a Subscriber of events of the class it is given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public abstract static class Callback extends Subscriber<Object> {
        public Callback(Class<?> eventClass) {
            // The raw cast lets handlers pass any Class while the bus hands them payloads as
            // Object.
            super((Class) eventClass);
        }
    }

    public abstract static class TypedCallback extends Callback {
        public TypedCallback(Class<?> eventClass) {
            super(eventClass);
        }
    }

    public abstract static class EventCallback extends Callback {
        public EventCallback(Class<?> eventClass) {
            super(eventClass);
        }
    }
    // </editor-fold>
}
