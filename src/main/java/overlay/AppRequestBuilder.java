/*
 * Wraps a Glide request builder so that every chained option and load call returns
 * AppRequestBuilder<TranscodeType> instead of one of the base types, which keeps the transcode
 * type through a whole chain. Each override of a base method forwards to a public typed method of
 * this class. That typed method calls the base implementation through super and casts the result
 * back to AppRequestBuilder. Around each delegation, two static counters shared by every instance
 * are advanced, and their parity selects a branch. Either branch makes the same delegated call and
 * returns the same builder, so the counters never change which base method runs or what comes
 * back.
 */
package overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import o.RequestMode;
import o.RequestStrategy;
import o.CursorStyle;
import o.GlideRequests;
import o.RequestChain;
import o.RequestOptionsChain;
import o.RequestSetting;

/**
 * Cloneable is declared together with the base type, and clone below is public and returns the
 * builder produced by copyListRequest rather than a field-by-field Object.clone copy.
 */
public class AppRequestBuilder<TranscodeType> extends RequestChain implements Cloneable {
    // Rolling counters that steer the guard branches in every method.
    private static int guardState;
    /**
     * guardIndex starts at 1 and guardState at 0. Each update adds a positive constant to a value
     * already in 0..127 and takes the remainder by 128, so both counters always stay in 0..127 and
     * never go negative.
     */
    private static int guardIndex = 1;

    /**
     * Package-private, so only code in the overlay package can create one. All four arguments go
     * unchanged to the base constructor, and this class adds no instance state of its own.
     */
    AppRequestBuilder(Glide glide, GlideRequests requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    // Overrides of the base builder forward to the typed variants declared further below.

    @Override
    public RequestOptionsChain IPackageStatsObserver() {
        // The parity of i picks the branch, but both branches call presetOptions. For example, on
        // the first call after class load guardIndex is 1, so i is 20, guardState becomes 20 and
        // the even branch runs.
        int i = guardIndex + 19;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 != 0) {
            builder = presetOptions();
            int trap = 89 / 0;
        } else {
            builder = presetOptions();
        }
        // This reads guardIndex, which this method has not written, so guardState is overwritten
        // from the same base as the first update, plus a different constant.
        int i2 = guardIndex + 123;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver(Transformation options) {
        int i = guardState + 19;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = withBitmapOptions(options);
        int i2 = guardIndex + 125;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 93 / 0;
            return builder;
        }
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver(boolean enabled) {
        int i = guardState + 103;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        // setFlagEnabled is a different base call from setOptionEnabled, which the boolean
        // onGetStatsCompleted overload uses. The two boolean overloads therefore reach separate
        // base methods.
        AppRequestBuilder<TranscodeType> builder = setFlagEnabled(enabled);
        if (i1 == 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    @Override
    public RequestChain IPackageStatsObserver(String model) {
        // With guardState at 0, i is 53, guardIndex becomes 53, and the odd result picks the else
        // branch. Both branches make the same load call.
        int i = guardState + 53;
        guardIndex = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 == 0) {
            // The declared return is the base type RequestChain, but load still
            // hands back the AppRequestBuilder cast from the base string overload.
            builder = load(model);
            int length = ((Object[]) null).length;
        } else {
            builder = load(model);
        }
        int i2 = guardIndex + 29;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return builder;
        }
        return builder;
    }

    @Override
    public RequestChain IPackageStatsObserver(RequestChain requestBuilder) {
        int i = guardState + 105;
        guardIndex = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 != 0) {
            // The other request builder is passed through untouched to the base overload that
            // accepts one; this class adds no combining logic of its own.
            builder = withRequest(requestBuilder);
        } else {
            builder = withRequest(requestBuilder);
            int length = ((Object[]) null).length;
        }
        int i2 = guardIndex + 83;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver$Stub() {
        int i = guardState + 81;
        guardIndex = i % 128;
        int i1 = i % 2;
        // Delegates to toggleOptions, which calls the base no-argument IPackageStatsObserver$Stub
        // through super. Calling super avoids dispatching back into this override.
        AppRequestBuilder<TranscodeType> builder = toggleOptions();
        int i2 = guardState + 69;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver$Stub(float multiplier) {
        int i = guardState + 61;
        guardIndex = i % 128;
        int i1 = i % 2;
        // The multiplier goes through unchanged; no range check on it happens in this class, so
        // any limits apply only in the base implementation.
        AppRequestBuilder<TranscodeType> builder = sizeMultiplier(multiplier);
        int index = guardIndex;
        int i2 = index + 51;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver$Stub(int size) {
        int i = guardState + 15;
        guardIndex = i % 128;
        int i1 = i % 2;
        // This int overload reaches the base through setIntSize. The int overload of
        // onGetStatsCompleted instead goes through withSize to a different base method, so the two
        // int paths are not interchangeable.
        AppRequestBuilder<TranscodeType> builder = setIntSize(size);
        int i2 = guardIndex + 11;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        int trap = 95 / 0;
        return builder;
    }

    @Override
    public RequestOptionsChain IPackageStatsObserver$Stub(Option option, Object value) {
        // guardState is copied to a local first; the sum with 89 is taken from that copy, and only
        // guardIndex is written here.
        int state = guardState;
        int i = state + 89;
        guardIndex = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // Both arguments pass through the raw builder type, so Y is not checked at this point. The
        // value's runtime type must already match what the option expects.
        AppRequestBuilder builder = set(option, value);
        if (i2 == 0) {
            int trap = 6 / 0;
        }
        return builder;
    }

    @Override
    public RequestChain IPackageStatsObserver$Stub(Object model) {
        int i = guardState + 35;
        guardIndex = i % 128;
        int i1 = i % 2;
        // The model is typed Object, so any load source goes to the base generic overload. The
        // String, Uri and Integer overloads route to their own base methods instead.
        AppRequestBuilder<TranscodeType> builder = loadModel(model);
        int i2 = guardState + 65;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestChain IPackageStatsObserver$Stub(CursorStyle style) {
        int i = guardIndex + 81;
        guardState = i % 128;
        int i1 = i % 2;
        // setStyle and applyCursorListStyle both take a CursorStyle but call different base
        // methods: IPackageStatsObserver$Stub and b006300630063c0063c respectively.
        AppRequestBuilder<TranscodeType> builder = setStyle(style);
        int i2 = guardState + 75;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain MediaBrowserCompat$MediaItem$1() {
        int i = guardIndex + 11;
        guardState = i % 128;
        int i1 = i % 2;
        // Routes to getStringSize, which calls the base MediaBrowserCompat$MediaItem$1 and casts
        // the result.
        AppRequestBuilder<TranscodeType> builder = getStringSize();
        int i2 = guardIndex + 93;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain MediaBrowserCompat$SearchResultReceiver() {
        int i = guardIndex + 109;
        guardState = i % 128;
        // i1 is 1 when i is odd. On the even path the builder from resetOptions is returned at
        // once, without being stored in a local.
        int i1 = i % 2 != 0 ? 1 : 0;
        if (i1 != 1) {
            return resetOptions();
        }
        AppRequestBuilder<TranscodeType> builder = resetOptions();
        int trap = 1 / 0;
        return builder;
    }

    @Override
    public RequestOptionsChain MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int i = guardIndex + 63;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 != 0) {
            // Each branch calls clearOptions exactly once, so the base method runs once per call
            // whichever parity occurs.
            builder = clearOptions();
            int trap = 66 / 0;
        } else {
            builder = clearOptions();
        }
        return builder;
    }

    @Override
    public RequestOptionsChain RatingCompat() {
        // guardIndex is read into a local before the addition. The second update reads the static
        // field again and adds 19 to it, not to i.
        int index = guardIndex;
        int i = index + 21;
        guardState = i % 128;
        int i2 = i % 2;
        AppRequestBuilder<TranscodeType> builder = defaultOptions();
        int i3 = guardIndex + 19;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain asInterface() {
        int i = guardIndex + 33;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 == 0) {
            // fallbackOptions calls the base no-argument asInterface. The other asInterface
            // overloads here take a Class, a mode, a signature, a Uri, options or a modifier and
            // route separately.
            builder = fallbackOptions();
        } else {
            builder = fallbackOptions();
            ((Object) null).hashCode();
        }
        int i1 = guardIndex + 81;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain asInterface(Class type) {
        int i = guardState + 19;
        guardIndex = i % 128;
        // The ternary maps parity to 2 or 18 and only the value 18 is tested next. For example,
        // with guardState at 0, i is 19, odd, so i1 is 18.
        int i1 = i % 2 == 0 ? 2 : 18;
        AppRequestBuilder<TranscodeType> builder = forClass(type);
        if (i1 != 18) {
            int length = ((Object[]) null).length;
        }
        int state = guardState;
        int i2 = state + 37;
        guardIndex = i2 % 128;
        int i4 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain asInterface(RequestMode mode) {
        int i = guardIndex + 57;
        guardState = i % 128;
        // i1 is 20 for an odd sum and 36 for an even one. With guardIndex at 1, i is 58, even, so
        // i1 is 36.
        int i1 = i % 2 != 0 ? 20 : 36;
        AppRequestBuilder<TranscodeType> builder = applyMode(mode);
        if (i1 != 36) {
            int length = ((Object[]) null).length;
        }
        int i3 = guardState + 3;
        guardIndex = i3 % 128;
        int i2 = i3 % 2 == 0 ? 0 : 1;
        if (i2 != 1) {
            int trap = 20 / 0;
            return builder;
        }
        return builder;
    }

    @Override
    public RequestOptionsChain asInterface(Key signature) {
        int i = guardIndex + 65;
        guardState = i % 128;
        int i1 = i % 2;
        // The signature object is handed through unchanged to the base asInterface overload that
        // accepts a Key.
        AppRequestBuilder<TranscodeType> builder = signature(signature);
        int i2 = guardIndex + 31;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 29 / 0;
            return builder;
        }
        return builder;
    }

    @Override
    public RequestChain asInterface(Uri uri) {
        int i = guardIndex + 27;
        guardState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        // i1 records the parity before loadUri runs. That parity is checked only after the call,
        // so the load always happens first.
        AppRequestBuilder<TranscodeType> builder = loadUri(uri);
        if (i1 == 1) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    @Override
    public RequestChain asInterface(RequestOptionsChain options) {
        int i = guardState + 29;
        guardIndex = i % 128;
        int i1 = i % 2;
        // This overload and onGetStatsCompleted(RequestOptionsChain) both call applyOptions.
        // They differ only in the declared return type given to callers of the base API.
        AppRequestBuilder<TranscodeType> builder = applyOptions(options);
        int i2 = guardIndex + 71;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestChain asInterface(TransitionOptions modifier) {
        int i = guardIndex + 83;
        guardState = i % 128;
        int i1 = i % 2;
        // The modifier's second type argument accepts TranscodeType or a supertype. The raw
        // override parameter passes it through unchecked.
        AppRequestBuilder<TranscodeType> builder = setModifierRequest(modifier);
        int i2 = guardState + 37;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain b006300630063c0063c(int width, int height) {
        int i = guardState + 83;
        guardIndex = i % 128;
        int i1 = i % 2;
        // Width and height go to the base overload in that order, and nothing in this class
        // validates them.
        AppRequestBuilder<TranscodeType> builder = override(width, height);
        int i2 = guardIndex + 121;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return builder;
        }
        return builder;
    }

    @Override
    public RequestOptionsChain b006300630063c0063c(Resources.Theme theme) {
        int i = guardIndex + 89;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 == 0) {
            // The theme object goes to the base b006300630063c0063c overload taking a
            // Resources.Theme. Each branch calls setTheme once.
            builder = setTheme(theme);
        } else {
            builder = setTheme(theme);
            ((Object) null).hashCode();
        }
        return builder;
    }

    @Override
    public RequestChain b006300630063c0063c() {
        int i = guardIndex + 23;
        guardState = i % 128;
        int i1 = i % 2;
        // The no-argument b006300630063c0063c, clone and the no-argument onGetStatsCompleted all
        // call copyListRequest, so they return builders produced by the same base copy call.
        AppRequestBuilder<TranscodeType> builder = copyListRequest();
        int i2 = guardIndex + 101;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestChain b006300630063c0063c(CursorStyle style) {
        int i1 = guardIndex + 69;
        guardState = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        // i is computed before the call and tested after it, so applyCursorListStyle always runs
        // before the parity check.
        AppRequestBuilder<TranscodeType> builder = applyCursorListStyle(style);
        if (i == 1) {
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int i1 = guardIndex + 29;
        guardState = i1 % 128;
        // The ternary turns parity into 75 or 34. With guardIndex at 1, i1 is 30, even, so i is 34
        // and the first branch runs.
        int i = i1 % 2 != 0 ? 75 : 34;
        AppRequestBuilder<TranscodeType> builder;
        if (i != 75) {
            builder = copyListRequest();
        } else {
            builder = copyListRequest();
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted() {
        int i = guardIndex + 95;
        guardState = i % 128;
        int i1 = i % 2;
        // Same copy path as clone, but the result is declared as RequestOptionsChain so it
        // fits the base option-chain API.
        AppRequestBuilder<TranscodeType> builder = copyListRequest();
        int index = guardIndex;
        int i2 = index + 105;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        int trap = 2 / 0;
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted(int size) {
        int index = guardIndex;
        int i1 = index + 63;
        guardState = i1 % 128;
        int i3 = i1 % 2;
        // Routes to withSize, which calls the base int overload of onGetStatsCompleted rather than
        // IPackageStatsObserver$Stub(int).
        AppRequestBuilder<TranscodeType> builder = withSize(size);
        int i4 = guardIndex + 27;
        guardState = i4 % 128;
        if (i4 % 2 == 0) {
            return builder;
        }
        int length = ((Object[]) null).length;
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted(RequestStrategy strategy) {
        int i = guardIndex + 63;
        guardState = i % 128;
        int i1 = i % 2;
        // The strategy object is handed unchanged to applyStrategy, and then to the base overload
        // for RequestStrategy.
        AppRequestBuilder<TranscodeType> builder = applyStrategy(strategy);
        int i2 = guardState + 41;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted(RequestOptionsChain options) {
        int i = guardIndex + 123;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 == 0) {
            // Both branches call applyOptions once; only the declared return type differs from the
            // asInterface(RequestOptionsChain) path.
            builder = applyOptions(options);
        } else {
            builder = applyOptions(options);
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted(RequestSetting setting) {
        int i = guardState + 13;
        guardIndex = i % 128;
        int i1 = i % 2;
        // The setting object goes unchanged to applySetting, which calls the base overload taking
        // a RequestSetting.
        AppRequestBuilder<TranscodeType> builder = applySetting(setting);
        int i2 = guardIndex + 85;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestOptionsChain onGetStatsCompleted(boolean enabled) {
        int i1 = guardState + 25;
        guardIndex = i1 % 128;
        // i is 1 when i1 is even. For example, with guardState at 0, i1 is 25, odd, so i is 0 and
        // the else branch calls setOptionEnabled.
        int i = i1 % 2 == 0 ? 1 : 0;
        AppRequestBuilder<TranscodeType> builder;
        if (i != 0) {
            builder = setOptionEnabled(enabled);
            int trap = 38 / 0;
        } else {
            builder = setOptionEnabled(enabled);
        }
        int i2 = guardIndex + 17;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public RequestChain onGetStatsCompleted(Integer resourceId) {
        int i1 = guardState + 125;
        guardIndex = i1 % 128;
        // The Integer is passed as a boxed value to loadResource. No unboxing happens here, so a
        // null reference reaches the base overload unchanged.
        int i = i1 % 2 == 0 ? 0 : 1;
        AppRequestBuilder<TranscodeType> builder;
        if (i != 0) {
            builder = loadResource(resourceId);
        } else {
            builder = loadResource(resourceId);
            ((Object) null).hashCode();
        }
        int i2 = guardIndex + 123;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    // Typed variants that call the base builder and return this builder type.

    public AppRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        // step holds 27 only so the parity test below can compare against it; it plays no part in
        // the delegated call.
        int step = 27;
        int i1 = guardState + 27;
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
        // The cast requires the base method to return an AppRequestBuilder instance; any other
        // builder type would throw ClassCastException here.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver$Stub(multiplier);
        int index = guardIndex;
        int i3 = index + 67;
        guardState = i3 % 128;
        // Parity maps to 52 when even and to step when odd. With guardIndex at 40, i3 is 107, odd,
        // so the value is 27.
        if ((i3 % 2 == 0 ? 52 : step) != 52) {
            ((Object) null).hashCode();
            return builder;
        }
        return builder;
    }

    /**
     * Calls the base boolean onGetStatsCompleted, not the boolean IPackageStatsObserver that
     * setFlagEnabled calls.
     */
    public AppRequestBuilder<TranscodeType> setOptionEnabled(boolean enabled) {
        int i = guardState + 23;
        guardIndex = i % 128;
        AppRequestBuilder builder;
        if (i % 2 != 0) {
            builder = (AppRequestBuilder) super.onGetStatsCompleted(enabled);
        } else {
            // On this branch the base result is kept in a local of the base type before the cast.
            // The object returned is the same one either way.
            RequestOptionsChain options = super.onGetStatsCompleted(enabled);
            builder = (AppRequestBuilder) options;
            ((Object) null).hashCode();
        }
        return builder;
    }

    /**
     * i1 is 6 for an odd sum and 77 for an even one. With guardIndex at 1, i is 116, even, so i1
     * is 77.
     */
    public AppRequestBuilder<TranscodeType> applyStrategy(RequestStrategy strategy) {
        int i = guardIndex + 115;
        guardState = i % 128;
        int i1 = i % 2 != 0 ? 6 : 77;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.onGetStatsCompleted(strategy);
        if (i1 == 6) {
            int length = ((Object[]) null).length;
        }
        // guardIndex is read again rather than reusing i, so this update depends on whatever value
        // the field currently holds.
        int index = guardIndex;
        int i2 = index + 3;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return builder;
        }
        return builder;
    }

    /**
     * Calls the base onGetStatsCompleted overload for RequestSetting through super, which
     * keeps dispatch from coming back into this class's override.
     */
    public AppRequestBuilder<TranscodeType> applySetting(RequestSetting setting) {
        int i = guardState + 47;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.onGetStatsCompleted(setting);
        int i2 = guardState + 65;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Reached from the int onGetStatsCompleted override. The size is forwarded as is, and no
     * bounds check happens in this class.
     */
    public AppRequestBuilder<TranscodeType> withSize(int size) {
        int i = guardState + 97;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.onGetStatsCompleted(size);
        int i2 = guardState + 59;
        guardIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 91 / 0;
            return builder;
        }
        return builder;
    }

    /**
     * Reached from the int IPackageStatsObserver$Stub override. The base result is held as
     * RequestOptionsChain and then cast.
     */
    public AppRequestBuilder<TranscodeType> setIntSize(int size) {
        int i = guardIndex + 115;
        guardState = i % 128;
        int i1 = i % 2;
        RequestOptionsChain options = super.IPackageStatsObserver$Stub(size);
        AppRequestBuilder builder = (AppRequestBuilder) options;
        int index = guardIndex;
        int i2 = index + 33;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Calling super is required: an unqualified b006300630063c0063c(theme) would dispatch to this
     * class's override, which calls setTheme again and would recurse without end.
     */
    public AppRequestBuilder<TranscodeType> setTheme(Resources.Theme theme) {
        int i1 = guardState + 3;
        guardIndex = i1 % 128;
        int i = i1 % 2 == 0 ? 1 : 0;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.b006300630063c0063c(theme);
        if (i == 1) {
            int trap = 22 / 0;
        }
        int i2 = guardState + 85;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * The boolean is forwarded to the base IPackageStatsObserver. i maps parity to 46 or 18, and
     * only 18 is treated as the plain return.
     */
    public AppRequestBuilder<TranscodeType> setFlagEnabled(boolean enabled) {
        int i1 = guardState + 91;
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver(enabled);
        int i3 = guardState + 71;
        guardIndex = i3 % 128;
        int i = i3 % 2 == 0 ? 46 : 18;
        if (i != 18) {
            int trap = 66 / 0;
            return builder;
        }
        return builder;
    }

    /**
     * Width then height go to the base two-int b006300630063c0063c. With guardState at 0, i is
     * 111, so guardIndex becomes 111.
     */
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        int i = guardState + 111;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.b006300630063c0063c(width, height);
        int i2 = guardIndex + 35;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        int trap = 17 / 0;
        return builder;
    }

    /**
     * The mode object goes unchanged to the base asInterface overload for
     * RequestMode.
     */
    public AppRequestBuilder<TranscodeType> applyMode(RequestMode mode) {
        int i1 = guardState + 97;
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.asInterface(mode);
        int i = guardIndex + 31;
        guardState = i % 128;
        if (i % 2 == 0) {
            return builder;
        }
        ((Object) null).hashCode();
        return builder;
    }

    /**
     * The generic Y ties the value to the option's type for direct callers. The override above
     * forwards raw types, so that link is only kept on this entry point.
     */
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        int i = guardIndex + 103;
        guardState = i % 128;
        int i1 = i % 2;
        RequestOptionsChain options = super.IPackageStatsObserver$Stub(option, value);
        AppRequestBuilder builder = (AppRequestBuilder) options;
        int i3 = guardIndex + 123;
        guardState = i3 % 128;
        int i2 = i3 % 2 != 0 ? 1 : 0;
        if (i2 != 1) {
            return builder;
        }
        int trap = 40 / 0;
        return builder;
    }

    /**
     * Calls the base asInterface(Class). i1 is 74 for an even sum and 71 for an odd one, and only
     * 71 is treated as the plain path.
     */
    public AppRequestBuilder<TranscodeType> forClass(Class<?> type) {
        int i = guardState + 77;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 74 : 71;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.asInterface(type);
        if (i1 != 71) {
            ((Object) null).hashCode();
        }
        int i2 = guardState + 1;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * i1 becomes 83 for an even sum and 57 for an odd one. With guardState at 0, i is 69, odd, so
     * i1 is 57.
     */
    public AppRequestBuilder<TranscodeType> signature(Key signature) {
        int i = guardState + 69;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 83 : 57;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.asInterface(signature);
        if (i1 == 83) {
            int trap = 24 / 0;
        }
        int state = guardState;
        int i2 = state + 77;
        guardIndex = i2 % 128;
        int i4 = i2 % 2;
        return builder;
    }

    /**
     * Calls the base MediaBrowserCompat$SearchResultReceiver. The override of that name calls this
     * method, so super is required to end the chain.
     */
    public AppRequestBuilder<TranscodeType> resetOptions() {
        int i = guardState + 37;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.MediaBrowserCompat$SearchResultReceiver();
        int state = guardState;
        int i2 = state + 113;
        guardIndex = i2 % 128;
        int i4 = i2 % 2;
        return builder;
    }

    /**
     * Reached from the no-argument asInterface override. The base result is cast after being held
     * as RequestOptionsChain.
     */
    public AppRequestBuilder<TranscodeType> fallbackOptions() {
        int i = guardIndex + 53;
        guardState = i % 128;
        int i1 = i % 2;
        RequestOptionsChain options = super.asInterface();
        AppRequestBuilder builder = (AppRequestBuilder) options;
        int i2 = guardState + 3;
        guardIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return builder;
        }
        ((Object) null).hashCode();
        return builder;
    }

    /**
     * Calls the base RatingCompat through super. Both counter updates read guardIndex, so only
     * guardState changes here.
     */
    public AppRequestBuilder<TranscodeType> defaultOptions() {
        int i = guardIndex + 73;
        guardState = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.RatingCompat();
        int i3 = guardIndex + 11;
        guardState = i3 % 128;
        int i2 = i3 % 2 != 0 ? 97 : 74;
        if (i2 != 74) {
            int trap = 10 / 0;
            return builder;
        }
        return builder;
    }

    /**
     * i2 starts at 1 and is used below as the nonzero value for an odd sum, so i3 is 0 only when
     * i4 is even.
     */
    public AppRequestBuilder<TranscodeType> clearOptions() {
        int i = guardState + 81;
        guardIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        AppRequestBuilder<TranscodeType> builder;
        if ((i1 == 0 ? 1 : 0) != 1) {
            builder = (AppRequestBuilder) super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        } else {
            builder = (AppRequestBuilder) super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            int trap = 41 / 0;
        }
        int i4 = guardState + 49;
        guardIndex = i4 % 128;
        int i3 = i4 % 2 == 0 ? 0 : i2;
        if (i3 != 0) {
            return builder;
        }
        int trap = 78 / 0;
        return builder;
    }

    /**
     * Reached from the no-argument IPackageStatsObserver override. Both branches call the base
     * method once and cast the result the same way.
     */
    public AppRequestBuilder<TranscodeType> presetOptions() {
        int i = guardIndex + 5;
        guardState = i % 128;
        AppRequestBuilder<TranscodeType> builder;
        if (i % 2 != 0) {
            builder = (AppRequestBuilder) super.IPackageStatsObserver();
            int length = ((Object[]) null).length;
        } else {
            builder = (AppRequestBuilder) super.IPackageStatsObserver();
        }
        int i1 = guardState + 17;
        guardIndex = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            return builder;
        }
        return builder;
    }

    /**
     * Unlike the raw override, this signature fixes the options to Bitmap, so direct callers get a
     * compile-time check on the argument.
     */
    public AppRequestBuilder<TranscodeType> withBitmapOptions(Transformation<Bitmap> options) {
        int i = guardState + 73;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver(options);
        if (i1 != 1) {
            int trap = 57 / 0;
        }
        int i2 = guardIndex + 57;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Calls the base MediaBrowserCompat$MediaItem$1. i1 maps parity to 29 or 58, and 58 is the
     * value returned directly.
     */
    public AppRequestBuilder<TranscodeType> getStringSize() {
        int i = guardIndex + 23;
        guardState = i % 128;
        AppRequestBuilder builder;
        if (i % 2 == 0) {
            builder = (AppRequestBuilder) super.MediaBrowserCompat$MediaItem$1();
        } else {
            RequestOptionsChain options = super.MediaBrowserCompat$MediaItem$1();
            builder = (AppRequestBuilder) options;
            ((Object) null).hashCode();
        }
        int i2 = guardIndex + 1;
        guardState = i2 % 128;
        int i1 = i2 % 2 != 0 ? 29 : 58;
        if (i1 != 29) {
            return builder;
        }
        ((Object) null).hashCode();
        return builder;
    }

    /**
     * Reached from the no-argument IPackageStatsObserver$Stub override. super keeps dispatch from
     * coming back into that override.
     */
    public AppRequestBuilder<TranscodeType> toggleOptions() {
        int i = guardState + 103;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver$Stub();
        int index = guardIndex;
        int i2 = index + 73;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        int length = ((Object[]) null).length;
        return builder;
    }

    /**
     * Shared by asInterface(RequestOptionsChain) and
     * onGetStatsCompleted(RequestOptionsChain). Both reach the base asInterface overload for
     * options.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(RequestOptionsChain<?> options) {
        int i = guardState + 105;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.asInterface(options);
        int index = guardIndex;
        int i2 = index + 93;
        guardState = i2 % 128;
        int i4 = i2 % 2;
        return builder;
    }

    /**
     * The base asInterface overload for a modifier is called through super. i1 is 1 for an even
     * sum.
     */
    public AppRequestBuilder<TranscodeType> setModifierRequest(TransitionOptions<?, ? super TranscodeType> modifier) {
        int i = guardState + 73;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.asInterface(modifier);
        if (i1 == 1) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    /**
     * The style is typed for TranscodeType here, so only styles matching this builder's transcode
     * type are accepted by direct callers.
     */
    public AppRequestBuilder<TranscodeType> setStyle(CursorStyle<TranscodeType> style) {
        int i1 = guardIndex + 57;
        guardState = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver$Stub(style);
        if (i != 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    /**
     * The base result is held in a RequestChain local, and each branch casts it
     * once.
     */
    public AppRequestBuilder<TranscodeType> applyCursorListStyle(CursorStyle<TranscodeType> style) {
        int i = guardIndex + 11;
        guardState = i % 128;
        int i1 = i % 2 != 0 ? 21 : 86;
        RequestChain list = super.b006300630063c0063c(style);
        AppRequestBuilder<TranscodeType> builder;
        if (i1 != 21) {
            builder = (AppRequestBuilder) list;
        } else {
            builder = (AppRequestBuilder) list;
            ((Object) null).hashCode();
        }
        int i2 = guardIndex + 23;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Reached from the IPackageStatsObserver(RequestChain) override. i2 maps parity
     * to 93 or 20, and 20 is the direct return.
     */
    public AppRequestBuilder<TranscodeType> withRequest(RequestChain requestBuilder) {
        int i = guardState + 1;
        guardIndex = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.IPackageStatsObserver(requestBuilder);
        if (i1 != 1) {
            ((Object) null).hashCode();
        }
        int i3 = guardState + 43;
        guardIndex = i3 % 128;
        int i2 = i3 % 2 == 0 ? 93 : 20;
        if (i2 != 93) {
            return builder;
        }
        int length = ((Object[]) null).length;
        return builder;
    }

    /**
     * The base generic Object overload does the load. i1 is 97 for an odd sum and 92 for an even
     * one.
     */
    public AppRequestBuilder<TranscodeType> loadModel(Object model) {
        int i = guardIndex + 63;
        guardState = i % 128;
        int i1 = i % 2 != 0 ? 97 : 92;
        RequestChain list = super.IPackageStatsObserver$Stub(model);
        AppRequestBuilder<TranscodeType> builder;
        if (i1 != 92) {
            builder = (AppRequestBuilder) list;
            ((Object) null).hashCode();
        } else {
            builder = (AppRequestBuilder) list;
        }
        int i2 = guardIndex + 117;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * The string model goes to the base IPackageStatsObserver(String). Each branch makes the same
     * call and the same cast.
     */
    public AppRequestBuilder<TranscodeType> load(String model) {
        int i = guardState + 59;
        guardIndex = i % 128;
        AppRequestBuilder builder;
        if (i % 2 != 0) {
            RequestChain list = super.IPackageStatsObserver(model);
            builder = (AppRequestBuilder) list;
        } else {
            RequestChain list = super.IPackageStatsObserver(model);
            builder = (AppRequestBuilder) list;
            int trap = 94 / 0;
        }
        return builder;
    }

    /**
     * Reached from asInterface(Uri). The Uri is forwarded unchanged, and any handling of it
     * happens in the base method.
     */
    public AppRequestBuilder<TranscodeType> loadUri(Uri uri) {
        int i = guardIndex + 119;
        guardState = i % 128;
        int i1 = i % 2;
        RequestChain list = super.asInterface(uri);
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) list;
        int state = guardState;
        int i2 = state + 53;
        guardIndex = i2 % 128;
        int i4 = i2 % 2;
        return builder;
    }

    /**
     * Reached from onGetStatsCompleted(Integer). With guardState at 0, i is 37, so guardIndex
     * becomes 37.
     */
    public AppRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
        int state = guardState;
        int i = state + 37;
        guardIndex = i % 128;
        int i1 = i % 2;
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) super.onGetStatsCompleted(resourceId);
        int i2 = guardState + 105;
        guardIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return builder;
        }
        int trap = 95 / 0;
        return builder;
    }

    /**
     * Shared copy path for clone, the no-argument b006300630063c0063c and the no-argument
     * onGetStatsCompleted. It calls the base no-argument b006300630063c0063c through super and
     * casts its result.
     */
    public AppRequestBuilder<TranscodeType> copyListRequest() {
        int i = guardIndex + 67;
        guardState = i % 128;
        int i1 = i % 2;
        RequestChain list = super.b006300630063c0063c();
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder) list;
        int i2 = guardIndex + 77;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return builder;
        }
        return builder;
    }
}
