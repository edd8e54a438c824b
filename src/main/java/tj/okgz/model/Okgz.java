/*
 * Holds one Okgz record whose only state is its long key okgz_id; cloning, ordering, the
 * primary-key accessors and the XML form all derive from that one field, and both entity and
 * finder caching are switched on for the model.
 */
package tj.okgz.model;

import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

/**
 * The Okgz entity: one row of table Okgz, keyed by okgz_id.
 */
public class Okgz extends BaseModelImpl<Okgz> {

	@Override
	public Object clone() {
		// Only the key is copied; any state kept by BaseModelImpl, such as the new flag, keeps the
		// fresh object's default.
		Okgz okgz = new Okgz();

		okgz.setOkgz_id(_okgz_id);

		return okgz;
	}

	@Override
	public int compareTo(Okgz okgz) {
		return Long.compare(_okgz_id, okgz.getOkgz_id());
	}

	@Override
	public Class<?> getModelClass() {
		return Okgz.class;
	}

	@Override
	public String getModelClassName() {
		return Okgz.class.getName();
	}

	public long getOkgz_id() {
		return _okgz_id;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _okgz_id;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return true;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return true;
	}

	public void setOkgz_id(long okgz_id) {
		_okgz_id = okgz_id;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The argument is unboxed as a Long, so null or any other key type throws at runtime.
		setOkgz_id((Long)primaryKeyObj);
	}

	@Override
	public String toXmlString() {
		return "<model><model-name>" + getModelClassName() +
			"</model-name><column><column-name>okgz_id</column-name>" +
				"<column-value>" + _okgz_id + "</column-value></column></model>";
	}

	private long _okgz_id;

}
