/*
 * Immutable value type for a web search option, holding an icon id, a display name and a base URL.
 * Its equality, hash and string form are all built from these three fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网页搜索类型
 */
public final class WebSearchType {

	public final int icon;
	public final String name;
	public final String baseUrl;

	public WebSearchType(int icon, String name, String baseUrl) {
		this.icon = icon;
		this.name = name;
		this.baseUrl = baseUrl;
	}

	@Override
	public final String toString() {
		return "WebSearchType(icon="
			+ icon
			+ ", name="
			+ name
			+ ", baseUrl="
			+ baseUrl
			+ ")";
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WebSearchType)) {
			return false;
		} else {
			WebSearchType that = (WebSearchType) other;
			// Comparison order is icon, then name, then base URL; the string fields are compared
			// null-safely.
			if (this.icon != that.icon) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.baseUrl, that.baseUrl);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Combines the fields with multiplier 31; for example icon 5 gives (5*31 +
		// name.hashCode())*31 + baseUrl.hashCode(). Name and base URL are dereferenced here,
		// unlike in equals.
		int result = Integer.hashCode(this.icon);
		result = result * 31 + this.name.hashCode();
		return result * 31 + this.baseUrl.hashCode();
	}
}
