/*
 * Signals that a lookup by key found no Okgz row.
 */
package tj.okgz.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchOkgzException extends NoSuchModelException {

	public NoSuchOkgzException(String msg) {
		super(msg);
	}

}
