/*
 * Login-success event with no fields; every instance is equal to every other, so instances carry
 * no data.
 */
package model;

/**
 * 用户登录成功通知
 */
public final class LoginEvents {

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		// Any other LoginEvents counts as equal, since there is no state to compare.
		if (!(o instanceof LoginEvents)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1231;
	}

	@Override
	public final String toString() {
		return "LoginEvents(status=true)";
	}

}
