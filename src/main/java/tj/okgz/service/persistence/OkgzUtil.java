package tj.okgz.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.util.tracker.ServiceTracker;

import tj.okgz.exception.NoSuchOkgzException;
import tj.okgz.model.Okgz;

/**
 * Static entry point over OkgzPersistence for callers that cannot have the service injected. Every
 * method looks the persistence up again on each call. A call made before an implementation is
 * registered, or after it goes away, dereferences null and throws NullPointerException.
 */
@ProviderType
public class OkgzUtil {
	/**
	 * Clears cached Okgz data in the persistence layer. Database rows are not touched.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	public static void clearCache(Okgz okgz) {
		getPersistence().clearCache(okgz);
	}

	/**
	 * Returns a long count, whereas countAll returns an int.
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	public static List<Okgz> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	public static List<Okgz> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end) {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	public static List<Okgz> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end, OrderByComparator<Okgz> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	public static Okgz update(Okgz okgz) {
		return getPersistence().update(okgz);
	}

	/**
	 * Same as update(okgz), except that the service context is handed on to the persistence
	 * implementation.
	 */
	public static Okgz update(Okgz okgz, ServiceContext serviceContext) {
		return getPersistence().update(okgz, serviceContext);
	}

	/**
	* Caches the okgz in the entity cache if it is enabled.
	*
	* @param okgz the okgz
	*/
	public static void cacheResult(Okgz okgz) {
		getPersistence().cacheResult(okgz);
	}

	/**
	* Caches the okgzs in the entity cache if it is enabled.
	*
	* @param okgzs the okgzs
	*/
	public static void cacheResult(List<Okgz> okgzs) {
		getPersistence().cacheResult(okgzs);
	}

	/**
	* Creates a new okgz with the primary key. Does not add the okgz to the database.
	*
	* @param okgz_id the primary key for the new okgz
	* @return the new okgz
	*/
	public static Okgz create(long okgz_id) {
		return getPersistence().create(okgz_id);
	}

	/**
	* Removes the okgz with the primary key from the database.
	*
	* @param okgz_id the primary key of the okgz
	* @return the okgz that was removed
	* @throws NoSuchOkgzException if a okgz with the primary key could not be found
	*/
	public static Okgz remove(long okgz_id)
		throws NoSuchOkgzException {
		return getPersistence().remove(okgz_id);
	}

	public static Okgz updateImpl(Okgz okgz) {
		return getPersistence().updateImpl(okgz);
	}

	/**
	* Returns the okgz with the primary key or throws a {@link NoSuchOkgzException} if it could not be found.
	*
	* @param okgz_id the primary key of the okgz
	* @return the okgz
	* @throws NoSuchOkgzException if a okgz with the primary key could not be found
	*/
	public static Okgz findByPrimaryKey(long okgz_id)
		throws NoSuchOkgzException {
		return getPersistence().findByPrimaryKey(okgz_id);
	}

	/**
	* Returns the okgz with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param okgz_id the primary key of the okgz
	* @return the okgz, or <code>null</code> if a okgz with the primary key could not be found
	*/
	public static Okgz fetchByPrimaryKey(long okgz_id) {
		return getPersistence().fetchByPrimaryKey(okgz_id);
	}

	/**
	 * Keys are Serializable to match BasePersistence. For this entity they are okgz_id values
	 * boxed as Long.
	 */
	public static Map<Serializable, Okgz> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	* Returns all the okgzs.
	*
	* @return the okgzs
	*/
	public static List<Okgz> findAll() {
		return getPersistence().findAll();
	}

	/**
	* Returns a range of all the okgzs.
	*
	* @param start the lower bound of the range of okgzs
	* @param end the upper bound of the range of okgzs (not inclusive)
	* @return the range of okgzs
	*/
	public static List<Okgz> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	* Returns an ordered range of all the okgzs.
	*
	* @param start the lower bound of the range of okgzs
	* @param end the upper bound of the range of okgzs (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of okgzs
	*/
	public static List<Okgz> findAll(int start, int end,
		OrderByComparator<Okgz> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Returns an ordered range of all the okgzs.
	*
	* @param start the lower bound of the range of okgzs
	* @param end the upper bound of the range of okgzs (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @param retrieveFromCache whether to retrieve from the finder cache
	* @return the ordered range of okgzs
	*/
	public static List<Okgz> findAll(int start, int end,
		OrderByComparator<Okgz> orderByComparator, boolean retrieveFromCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, retrieveFromCache);
	}

	/**
	* Removes all the okgzs from the database.
	*/
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	* Returns the number of okgzs.
	*
	* @return the number of okgzs
	*/
	public static int countAll() {
		return getPersistence().countAll();
	}

	/**
	 * Returns the service the tracker currently holds, or null when none is registered. The answer
	 * can change between two calls, so code running several operations in a row may want to fetch
	 * it once.
	 */
	public static OkgzPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Opened once when the class is initialised and never closed here, so it follows
	 * OkgzPersistence registrations for the life of the class.
	 */
	private static ServiceTracker<OkgzPersistence, OkgzPersistence> _serviceTracker =
		ServiceTrackerFactory.open(OkgzPersistence.class);
}
