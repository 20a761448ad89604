/*
 * Logout event with no fields; all instances compare equal and share one constant hash and string.
 */
package model;

/**
 * 用户退出登录通知
 */
public final class LogoutEvents {

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof LogoutEvents)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps equal instances consistent with equals.
		return 1231;
	}

	@Override
	public final String toString() {
		return "LogoutEvents(status=true)";
	}
}
