/*
 * Stores Okgz keys through plain JDBC statements and answers reads from two in-memory caches.
 * fetchByPrimaryKey checks the per-key map first and queries only on a miss; findAll reuses one
 * shared list of every row, in key order, until clearCache, updateImpl or removeImpl drops it.
 * Every statement runs through _execute, which returns the first column of each result row as a
 * long. Writes reach the table only through updateImpl and removeImpl, each of which also resets
 * the caches for the object written.
 */
package tj.okgz.service.persistence.impl;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import tj.okgz.exception.NoSuchOkgzException;
import tj.okgz.model.Okgz;
import tj.okgz.service.persistence.OkgzPersistence;

/**
 * Keeps Okgz rows in table Okgz of the portal's DataSource, with an entity cache by key and a
 * finder cache of all rows by okgz_id.
 */
@Component(service = OkgzPersistence.class)
public class OkgzPersistenceImpl
	extends BasePersistenceImpl<Okgz> implements OkgzPersistence {

	public OkgzPersistenceImpl() {
		setModelClass(Okgz.class);
	}

	@Override
	public void cacheResult(List<Okgz> okgzs) {
		for (Okgz okgz : okgzs) {
			cacheResult(okgz);
		}
	}

	@Override
	public void cacheResult(Okgz okgz) {
		_entityCache.put(okgz.getOkgz_id(), okgz);
	}

	@Override
	public void clearCache() {
		_entityCache.clear();
		// Setting the list to null, rather than emptying it, makes the next cached findAll reload
		// every row; lists already handed out are copies and keep their contents.
		_finderCache = null;
	}

	@Override
	public void clearCache(Okgz okgz) {
		_entityCache.remove(okgz.getOkgz_id());
		_finderCache = null;
	}

	@Override
	public int countAll() {
		// COUNT(*) returns exactly one row, so element 0 is always present.
		return _execute("SELECT COUNT(*) FROM Okgz").get(0).intValue();
	}

	@Override
	public Okgz create(long okgz_id) {
		Okgz okgz = new Okgz();

		// Marks the object unsaved so a later updateImpl inserts it; nothing is written here.
		okgz.setNew(true);
		okgz.setOkgz_id(okgz_id);

		return okgz;
	}

	@Override
	public Okgz fetchByPrimaryKey(long okgz_id) {
		// A cached object is returned without querying, even when no row exists, as happens after
		// cacheResult is given an unsaved object.
		Okgz okgz = _entityCache.get(okgz_id);

		// On a miss the query only tests for existence, because okgz_id is the only column and the
		// object can be rebuilt from the key. A missing row leaves null and caches nothing, so
		// each later lookup of that key queries again.
		if ((okgz == null) &&
			!_execute(
				"SELECT okgz_id FROM Okgz WHERE okgz_id = ?", okgz_id).isEmpty()) {

			okgz = create(okgz_id);

			// create marks objects new; clearing the flag stops a later update from inserting the
			// row a second time.
			okgz.setNew(false);

			cacheResult(okgz);
		}

		return okgz;
	}

	@Override
	public Map<Serializable, Okgz> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, Okgz> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			// Each key must be a Long and costs at most one query; keys without a row are left
			// out, so keys {1, 2} with only row 1 stored give a map of size 1.
			Okgz okgz = fetchByPrimaryKey((long)(Long)primaryKey);

			if (okgz != null) {
				map.put(primaryKey, okgz);
			}
		}

		return map;
	}

	@Override
	public List<Okgz> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<Okgz> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Okgz> findAll(
		int start, int end, OrderByComparator<Okgz> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Okgz> findAll(
		int start, int end, OrderByComparator<Okgz> orderByComparator,
		boolean retrieveFromCache) {

		// Passing false skips the shared list and replaces it with a fresh load, so rows inserted
		// over another connection become visible.
		List<Okgz> okgzs = retrieveFromCache ? _finderCache : null;

		if (okgzs == null) {
			okgzs = new ArrayList<>();

			// ORDER BY gives ascending keys, which is the order returned when no comparator is
			// passed.
			for (long okgz_id :
					_execute("SELECT okgz_id FROM Okgz ORDER BY okgz_id")) {

				Okgz okgz = create(okgz_id);

				okgz.setNew(false);

				okgzs.add(okgz);
			}

			// Loaded rows also fill the per-key cache, so later fetchByPrimaryKey calls for them
			// run no query.
			cacheResult(okgzs);

			_finderCache = okgzs;
		}

		// Sorting and slicing act on this copy, so the shared cached list keeps its key order.
		okgzs = new ArrayList<>(okgzs);

		if (orderByComparator != null) {
			Collections.sort(okgzs, orderByComparator);
		}

		// end is exclusive: with keys 1, 2, 3, start 1 and end 3 give 2 and 3, and
		// QueryUtil.ALL_POS for both bounds returns the whole list.
		return ListUtil.subList(okgzs, start, end);
	}

	@Override
	public Okgz findByPrimaryKey(long okgz_id) throws NoSuchOkgzException {
		Okgz okgz = fetchByPrimaryKey(okgz_id);

		if (okgz == null) {
			throw new NoSuchOkgzException("No Okgz exists with okgz_id " + okgz_id);
		}

		return okgz;
	}

	@Override
	public Okgz remove(long okgz_id) throws NoSuchOkgzException {
		// findByPrimaryKey throws NoSuchOkgzException before any delete is run when the key has no
		// row.
		return remove(findByPrimaryKey(okgz_id));
	}

	@Override
	public void removeAll() {
		// The loop walks a copy, so removeImpl dropping the shared list on each pass does not
		// disturb the iteration.
		for (Okgz okgz : findAll()) {
			remove(okgz);
		}
	}

	@Override
	@Reference(unbind = "-")
	public void setDataSource(DataSource dataSource) {
		super.setDataSource(dataSource);
	}

	@Override
	public Okgz updateImpl(Okgz okgz) {
		// Only new objects are inserted; saving a stored object again runs no SQL and just
		// refreshes its cache entry.
		if (okgz.isNew()) {
			_execute("INSERT INTO Okgz (okgz_id) VALUES (?)", okgz.getOkgz_id());

			okgz.setNew(false);
		}

		// Clearing first also drops the shared list, so the next cached findAll includes an
		// inserted row.
		clearCache(okgz);
		cacheResult(okgz);

		return okgz;
	}

	@Override
	protected Okgz removeImpl(Okgz okgz) {
		_execute("DELETE FROM Okgz WHERE okgz_id = ?", okgz.getOkgz_id());

		clearCache(okgz);

		return okgz;
	}

	/**
	 * Binds params to the placeholders in order, from position 1, and collects column 1 of each
	 * row as a long; statements without a result set, such as INSERT and DELETE, yield an empty
	 * list.
	 */
	private List<Long> _execute(String sql, Object... params) {
		try (Connection connection = getDataSource().getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sql)) {

			for (int i = 0; i < params.length; i++) {
				preparedStatement.setObject(i + 1, params[i]);
			}

			List<Long> values = new ArrayList<>();

			if (preparedStatement.execute()) {
				ResultSet resultSet = preparedStatement.getResultSet();

				while (resultSet.next()) {
					values.add(resultSet.getLong(1));
				}
			}

			return values;
		}
		catch (SQLException sqle) {
			// The method has no throws clause, so whatever processException returns is unchecked
			// and reaches callers as is.
			throw processException(sqle);
		}
	}

	/**
	 * Keyed by okgz_id; an entry stays until clearCache, updateImpl or removeImpl removes it for
	 * that key.
	 */
	private final Map<Long, Okgz> _entityCache = new ConcurrentHashMap<>();
	/**
	 * All rows in key order, or null when the next cached findAll must reload; volatile so a reset
	 * made in one thread is seen by readers in others.
	 */
	private volatile List<Okgz> _finderCache;

}
