/*
 * Holds a small set of values whose meaning depends on which constructor made it, recorded in
 * kind. The six-argument constructor (kind 0) stores JSON settings, which JsonCodec reads and
 * toString prints. The TextView constructor stores a view plus tint flags and values, which the
 * two apply methods and initFromAttributes use. The CompositionLocal constructor (kind 3) stores a
 * provided value, which requireValue reads. The field names describe only the JSON use, so each
 * method reads them in its own sense.
 */
package app.serial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.parcel.ParcelException;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonConfiguration {
	/**
	 * Set by each constructor and read only by toString, where just kind 0 gets the JSON
	 * description.
	 */
	public final int kind;
	
	public boolean ignoreUnknownKeys;
    public boolean explicitNulls;
    /**
     * The indent string for kind 0, the view for the TextView constructor, or the CompositionLocal
     * for kind 3.
     */
    public final Object target;
	public boolean useAlternativeNames;
    public Object classDiscriminator;
    public Object payload;
	
	@Override
    public String toString() {
		switch (kind) {
			case 0: {
				// The settings that are always false or null are literals here; only the five
				// stored settings come from fields.
				return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + ((String) this.target) + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + ((String) this.classDiscriminator) + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((ClassDiscriminatorMode) this.payload) + ")";
			}
		}
		
        return super.toString();
    }
	
	/**
	 * The flags start false and the tint values null, so the apply methods do nothing until a
	 * caller sets a flag and its value.
	 */
	public JsonConfiguration(TextView view, int kind) {
		this.kind = kind;
		this.classDiscriminator = null;
		this.payload = null;
		this.ignoreUnknownKeys = false;
		this.explicitNulls = false;
		this.target = view;
	}
	
	public void applyButtonTint() {
		// The view must be a CompoundButton; the tint list is applied only when ignoreUnknownKeys
		// is set and the tint mode only when explicitNulls is set.
		CompoundButton button = ((CompoundButton) target);
		Drawable buttonDrawable = button.getButtonDrawable();
		if (buttonDrawable != null && (ignoreUnknownKeys || explicitNulls)) {
			// mutate gives the view's drawable its own state, so tinting it does not change other
			// users of the same drawable.
			Drawable wrappedDrawable = buttonDrawable.mutate();
			
			if (ignoreUnknownKeys) {
				ColorStateList tintList = (ColorStateList) classDiscriminator;
				wrappedDrawable.setTintList(tintList);
			}
			
			if (explicitNulls) {
				PorterDuff.Mode tintMode = ((PorterDuff.Mode) payload);
				wrappedDrawable.setTintMode(tintMode);
			}
			
			// Update tint to match the view's drawable state.
			if (wrappedDrawable.isStateful()) {
				wrappedDrawable.setState(button.getDrawableState());
			}
			
			button.setButtonDrawable(wrappedDrawable);
		}
	}
	
	public void applyCheckMarkTint() {
		// The same steps as applyButtonTint, but for a CheckedTextView's check mark drawable.
		CheckedTextView checkableView = ((CheckedTextView) target);
		Drawable checkableDrawable = checkableView.getCheckMarkDrawable();
		
		if (checkableDrawable != null && (ignoreUnknownKeys || explicitNulls)) {
			Drawable wrappedDrawable = checkableDrawable.mutate();
			
			if (ignoreUnknownKeys) {
				ColorStateList tintList = (ColorStateList) classDiscriminator;
				wrappedDrawable.setTintList(tintList);
			}
			
			if (explicitNulls) {
				PorterDuff.Mode tintMode = ((PorterDuff.Mode) payload);
				wrappedDrawable.setTintMode(tintMode);
			}
			
			// Update tint to match the view's drawable state.
			if (wrappedDrawable.isStateful()) {
				wrappedDrawable.setState(checkableView.getDrawableState());
			}
			
			checkableView.setCheckMarkDrawable(wrappedDrawable);
		}
	}
	
	public Object requireValue() {
		// For kind 3, ignoreUnknownKeys holds the explicit-null flag, so a value marked as
		// explicitly null yields null; otherwise the stored value must be present.
		if (ignoreUnknownKeys) {
			return null;
		}
		
		Object value = payload;
		// Nothing was provided
		if (value == null) {
			ComposerKt.composeRuntimeError("Unexpected form of a provided value");
			throw new ParcelException();
		}
		
		return value;
	}
	
	public void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
		CompoundButton button = ((CompoundButton) target);
		Context context = button.getContext();
		// Reads the CompoundButton styleable; index 1 is tried first, and index 0 only when index
		// 1 left no drawable loaded.
		int[] ATTRS = R.styleable.CompoundButton;
		TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, ATTRS, defStyleAttr, 0);
		TypedArray attributes = a.getWrappedTypeArray();
		ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), ATTRS, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
		
		boolean buttonDrawableLoaded = false;
		
		try {
			if (attributes.hasValue(1)) {
				int resourceId = attributes.getResourceId(1, Resources.ID_NULL);
				if (resourceId != Resources.ID_NULL) {
					// A missing resource leaves buttonDrawableLoaded false, so the index 0
					// drawable is tried next.
					try {
						button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
						buttonDrawableLoaded = true;
					} catch (Resources.NotFoundException e) {
						// Ignored. Falls through.
					}
				}
			}
			
			if (!buttonDrawableLoaded && attributes.hasValue(0)) {
				int resourceId = attributes.getResourceId(0, Resources.ID_NULL);
				if (resourceId != Resources.ID_NULL) {
					button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
				}
			}
			
			if (attributes.hasValue(2)) {
				button.setButtonTintList(a.getColorStateList(2));
			}
			
			if (attributes.hasValue(3)) {
				// An absent or unknown mode value falls back to null through parseTintMode.
				button.setButtonTintMode(DrawableUtils.parseTintMode(attributes.getInt(3, -1), null));
			}
		} finally {
			// The typed array is recycled even when loading a drawable throws.
			a.recycle();
		}
	}
	
	/**
	 * For kind 3, useAlternativeNames is always true; explicitNull goes to ignoreUnknownKeys, the
	 * mutation policy to classDiscriminator and isDynamic to explicitNulls.
	 */
	public JsonConfiguration(CompositionLocal compositionLocal, Object value, boolean explicitNull, SnapshotMutationPolicy mutationPolicy, boolean isDynamic) {
		kind = 3;
		
		target = compositionLocal;
		useAlternativeNames = true;
		
		ignoreUnknownKeys = explicitNull;
		classDiscriminator = mutationPolicy;
		explicitNulls = isDynamic;
		payload = value;
	}
	
	/**
	 * The three object arguments must not be null; the indent goes to target and the discriminator
	 * mode to payload.
	 */
	public JsonConfiguration(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode) {
		kind = 0;
		
        Intrinsics.checkNotNullParameter(prettyPrintIndent, "prettyPrintIndent");
        Intrinsics.checkNotNullParameter(classDiscriminator, "classDiscriminator");
        Intrinsics.checkNotNullParameter(classDiscriminatorMode, "classDiscriminatorMode");
		
		this.ignoreUnknownKeys = ignoreUnknownKeys;
		this.explicitNulls = explicitNulls;
		this.target = prettyPrintIndent;
		this.classDiscriminator = classDiscriminator;
		this.useAlternativeNames = useAlternativeNames;
		this.payload = classDiscriminatorMode;
    }
	
}
