// Seed data for the local backend, written with the master key: one student who can log in (no
// subscription row: the student is unpaid), the courses, menus and Adkar items that the login pins,
// the places and degrees that the registration pickers search, and the app's latest version.
const crypto = require('crypto');

const server = `http://127.0.0.1:${process.env.PARSE_PORT || 1337}/parse`;
const headers = {
  'X-Parse-Application-Id': process.env.PARSE_APP_ID,
  'X-Parse-Master-Key': process.env.PARSE_MASTER_KEY,
};

async function call(method, path, body, contentType = 'application/json') {
  const response = await fetch(server + path, {
    method,
    headers: { ...headers, 'Content-Type': contentType },
    body: contentType === 'application/json' ? JSON.stringify(body) : body,
  });
  const json = await response.json();
  if (!response.ok) {
    throw new Error(`${method} ${path}: ${JSON.stringify(json)}`);
  }
  return json;
}

const create = async (className, fields) => ({ ...(await call('POST', `/classes/${className}`, fields)), ...fields });
const pointer = (className, row) => ({ __type: 'Pointer', className, objectId: row.objectId });
const onlyFor = (user) => ({ [user.objectId]: { read: true, write: true } });

// The AdkarItem data: AES-256-CBC, key SHA-256 of the password, zero IV, Base64 (what utls.AESCrypt reads).
function encrypt(password, text) {
  const key = crypto.createHash('sha256').update(password, 'utf8').digest();
  const cipher = crypto.createCipheriv('aes-256-cbc', key, Buffer.alloc(16));
  return Buffer.concat([cipher.update(text, 'utf8'), cipher.final()]).toString('base64');
}

// A one-page PDF that says text.
function pdf(text) {
  const objects = [
    '<< /Type /Catalog /Pages 2 0 R >>',
    '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
    '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
    null,
    '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
  ];
  const stream = `BT /F1 18 Tf 40 100 Td (${text}) Tj ET`;
  objects[3] = `<< /Length ${stream.length} >>\nstream\n${stream}\nendstream`;
  let out = '%PDF-1.4\n';
  const offsets = objects.map((object, i) => {
    const offset = out.length;
    out += `${i + 1} 0 obj\n${object}\nendobj\n`;
    return offset;
  });
  const xref = out.length;
  out += `xref\n0 ${objects.length + 1}\n0000000000 65535 f \n`;
  out += offsets.map((o) => `${String(o).padStart(10, '0')} 00000 n \n`).join('');
  out += `trailer\n<< /Size ${objects.length + 1} /Root 1 0 R >>\nstartxref\n${xref}\n%%EOF\n`;
  return Buffer.from(out, 'latin1');
}

const MENUS = [
  [5, 'الجمل', 'Jumal'], [6, 'الاستنطاق', 'Prinotix'], [11, 'تكسير العناصر', 'Anasir takseer'],
  [12, 'المزج', 'Masj amal'], [13, 'الطالب والمطلوب', 'Talib Mathloob'], [14, 'أصول الثمانيات', 'Usul samaniyath'],
  [15, 'العيل والطيش', 'Aeel Theesh'], [17, 'المثلث', 'Musallas 9'], [18, 'الخالي الوسط', 'Kalil wasth'],
  [20, 'الغني المغني', 'Ghaniyu Mugniy'], [21, 'المهم في الرباعي', 'Muhamma'], [22, 'الكبريت الأحمر', 'Ahmar'],
  [23, 'سر التداخل', 'Sirruthadahul'], [24, 'اسم الذات', 'Ism al-Dath'], [26, 'القاهر القهار', 'Qahir Qahhar'],
  [27, 'المثلث 18', 'Musallas 18'], [37, 'سر التداخل بالأسماء', 'Sirru with names'],
  [38, 'سر التداخل بالأعداد', 'Sirru with numbers'], [786, 'الأسماء الحسنى', 'Asma browser'],
];
// made out of ItemId order: the app orders them
const ADKAR = [[2, 'الورد الثاني', 'Second wird'], [3, 'الورد الثالث', 'Third wird'], [1, 'الورد الأول', 'First wird']];

async function seed() {
  const courses = [];
  for (const [course_id, name] of [[1001, 'Phase01'], [1002, 'Phase02'], [1003, 'Phase03']]) {
    courses.push(await create('Courses', { course_id, name }));
  }
  const [phase1, , phase3] = courses;
  await create('CourseBatch', { course: pointer('Courses', phase1), name: 'Batch One' });
  await create('CourseBatch', { course: pointer('Courses', phase1), name: 'Batch Two' });
  const batch3 = await create('CourseBatch', { course: pointer('Courses', phase3), name: 'Batch Three' });

  const degree = await create('IslamicDegree', { name: 'Faizy' });
  for (const name of ['Baqavi', 'Hudawi', 'Wafy']) {
    await create('IslamicDegree', { name });
  }
  const india = await create('Country', { name: 'India' });
  await create('Country', { name: 'Qatar' });
  const kerala = await create('State', { country: pointer('Country', india), name: 'Kerala' });
  await create('State', { country: pointer('Country', india), name: 'Karnataka' });
  const district = await create('StateDistrict', { state: pointer('State', kerala), name: 'Malappuram' });
  await create('StateDistrict', { state: pointer('State', kerala), name: 'Kozhikode' });

  const user = await call('POST', '/users', { username: 'student@example.com', password: 'student-pass', email: 'student@example.com' });
  const student = await create('Student', {
    user: pointer('_User', user),
    sim_admission_id: 'SIM1001',
    full_name: 'Seeded Student',
    name_in_arabic: 'طالب',
    mobile_number: '9000000001',
    whats_app_number: '9000000001',
    islamic_degree: pointer('IslamicDegree', degree),
    country: pointer('Country', india),
    state: pointer('State', kerala),
    district: pointer('StateDistrict', district),
    ACL: onlyFor(user),
  });
  await create('CoursesTaken', { student: pointer('Student', student), course_batch: pointer('CourseBatch', batch3), ACL: onlyFor(user) });

  for (const [priority, [menu_id, menu_name_ar, menu_name_en]] of MENUS.entries()) {
    const menu = await create('MenuItems', { menu_id, menu_name_ar, menu_name_en, Priority: priority + 1, active: true });
    for (const course of courses) {
      await create('ActiveMenuItemsByCourses', { course: pointer('Courses', course), menu_item: pointer('MenuItems', menu) });
    }
  }

  for (const [ItemId, ItemNameAr, ItemNameEn] of ADKAR) {
    const bytes = pdf(ItemNameEn);
    const file = await call('POST', `/files/adkar${ItemId}.pdf`, bytes, 'application/pdf');
    const item = await create('AdkarItem', { ItemId, ItemNameAr, ItemNameEn, active: true });
    await call('PUT', `/classes/AdkarItem/${item.objectId}`, {
      data: encrypt(item.objectId, file.url),
      md5: crypto.createHash('md5').update(bytes).digest('hex'),
    });
    for (const course of courses) {
      await create('AdkarByCS', { course: pointer('Courses', course), adkar: pointer('AdkarItem', item) });
    }
  }

  await create('AndroidLatestVersion', { version: 39 });
}

seed().then(() => console.log('seeded'), (e) => {
  console.error(e);
  process.exit(1);
});
