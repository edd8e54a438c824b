/*
 * Declares the persistence contract for Okgz entities keyed by a long okgz_id, adding caching,
 * creation, removal, lookups, ranged listing and counting to the generic operations inherited from
 * BasePersistence.
 */
package tj.okgz.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import tj.okgz.exception.NoSuchOkgzException;
import tj.okgz.model.Okgz;

@ProviderType
public interface OkgzPersistence extends BasePersistence<Okgz> {
	public void cacheResult(Okgz okgz);

	public void cacheResult(java.util.List<Okgz> okgzs);

	public Okgz create(long okgz_id);

	/**
	 * Declares NoSuchOkgzException, so callers must handle a key with no stored entity.
	 */
	public Okgz remove(long okgz_id) throws NoSuchOkgzException;

	public Okgz updateImpl(Okgz okgz);

	public Okgz findByPrimaryKey(long okgz_id) throws NoSuchOkgzException;

	/**
	 * Unlike findByPrimaryKey, this declares no checked exception.
	 */
	public Okgz fetchByPrimaryKey(long okgz_id);

	/**
	 * Overrides the BasePersistence batch lookup, which maps primary keys to entities.
	 */
	@Override
	public java.util.Map<java.io.Serializable, Okgz> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys);

	public java.util.List<Okgz> findAll();

	public java.util.List<Okgz> findAll(int start, int end);

	public java.util.List<Okgz> findAll(int start, int end,
		OrderByComparator<Okgz> orderByComparator);

	public java.util.List<Okgz> findAll(int start, int end,
		OrderByComparator<Okgz> orderByComparator, boolean retrieveFromCache);

	public void removeAll();

	public int countAll();
}
